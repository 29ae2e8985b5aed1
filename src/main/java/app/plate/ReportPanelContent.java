/*
 * Renders the body of a panel for one recorded clip through a composer, in one of two layouts
 * chosen by variant. Variant 0 emits a header row with a status icon and a text column, then a
 * scrolling row of action buttons whose set depends on whether the clip is saved. Any other
 * variant emits one row with a time label and Play and Share buttons. Every button callback is
 * remembered in the composition and rebuilt only when the listener instance or the clip changes,
 * and each is built with that clip and listener.
 */
package app.plate;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.u1_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.v5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.z5_2;

import app.detect.ClipMeta;
import app.detect.PathBuilder;

import checks.Checks;
import functions.NoArgFunction;
import functions.PanelRenderer;
import graphics.BrushFactory;
import graphics.SolidBrush;
import helpers.StateNames;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScope;
import layout.SpacedArrangement;
import layout.Spacers;
import material.IconView;
import material.TextView;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerHelpers;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import support.HashUtil;
import support.ScrollSupport;
import text.FontWeights;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.Renderer;
import ui.VerticalAlignment;
import vector.VectorBuilder;
import vector.VectorImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the three-argument panel renderer: the receiver scope, the composer and the changed
 * flags arrive as plain objects and are cast at the top of each branch.
 */
public class ReportPanelContent implements PanelRenderer {

    /**
     * 0 selects the full report layout, and every other value falls through to the compact row in
     * the default branch.
     */
    public final int variant;
    /**
     * Supplies the saved flag, save label, start and end times, size and summary that are shown,
     * and is one of the two keys that decide whether remembered callbacks are rebuilt.
     */
    public final ClipMeta clip;
    /**
     * Handed unchanged to every ActionCallback and ClipRowAction built here; a different instance
     * on recomposition causes all callbacks to be rebuilt.
     */
    public final RecordingListener listener;

    public ReportPanelContent(int variant, ClipMeta clip, RecordingListener listener) {
        this.variant = variant;
        this.clip = clip;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Appended after the time in the compact layout when the clip is not saved, so the label
        // is then the time alone.
        String suffix = "";
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when nothing is stored yet in that slot; comparing
        // against it makes the first composition build each callback.
        EmptySlot empty = ComposerDefaults.empty;
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Panel");
                // When the flag test passes and the composer reports that it may skip, the whole
                // body is skipped and the earlier output is kept; otherwise everything is emitted
                // again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // The outer header row lays out its children from the start edge and centres
                    // them vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // The empty modifier is materialized against the composer before the node
                    // opens, so the row node carries no extra modifier.
                    Renderer rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.create;
                    // Each node is opened with startReusableNode, created on first insertion or
                    // reused on recomposition, and configured by the setters that follow before
                    // its children are emitted; each one is closed later by composer.end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure-policy, locals, key-hash and modifier setters are fetched once
                    // here and reused for the column and action-row nodes below.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposerHelpers.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setCompositionLocals;
                    ComposerHelpers.set(composer, setLocals, localMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, so an unchanged node is not updated again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtil.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerHelpers.set(composer, setModifier, rowModifier);
                    // These fields are read once, so the status icon, the texts and the buttons
                    // all agree on the same saved state during this pass.
                    boolean saved = this.clip.saved;
                    String saveLabel = this.clip.saveLabel;
                    long startMs = this.clip.startMs;
                    VectorImage statusIcon;
                    if (saved) {
                        statusIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.c1_2.a();
                    } else {
                        // Icon is built once and cached
                        statusIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.h1_2.a;
                        // The static holder is null only until the first unsaved render builds the
                        // movie icon; the assignment below stores it so later renders reuse the
                        // same image.
                        if (statusIcon == null) {
                            // The icon is defined on a 24 by 24 viewport, and the path coordinates
                            // below are in that space.
                            VectorBuilder builder = new VectorBuilder("Filled.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidBrush brush = new SolidBrush(BrushFactory.defaultFill);
                            PathBuilder path = new PathBuilder(4);
                            path.moveTo(18.0f, 4.0f);
                            path.lineToRelative(2.0f, 4.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.lineToRelative(-2.0f, -4.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineToRelative(2.0f, 4.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.lineToRelative(-2.0f, -4.0f);
                            path.horizontalLineTo(8.0f);
                            path.lineToRelative(2.0f, 4.0f);
                            path.horizontalLineTo(7.0f);
                            path.lineTo(5.0f, 4.0f);
                            path.horizontalLineTo(4.0f);
                            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.lineTo(2.0f, 18.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.verticalLineTo(4.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            statusIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.h1_2.a = builder.build();
                        }
                    }
                    // The status icon is tinted with the accent colour for saved clips and with
                    // the plain icon colour otherwise.
                    IconView.icon(statusIcon, null, null, saved ? AppColors.colorAccent : AppColors.colorIcon, composer, 48, 4);
                    // The same spacing of 8 is used for the spacer after the icon and for the
                    // spacer after the header row.
                    float spacing = 8;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(modifier, spacing));
                    // A weight must be greater than zero; with the constant 1.0 this check always
                    // passes.
                    if (!(1.0f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set to true lets the text column take the width left
                    // in the row after the icon and the spacer.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The column stacks its texts from the top and aligns them to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    // The column modifier is the weight element, materialized before its node
                    // opens in the same way as the row's.
                    Renderer columnModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(composer, setMeasurePolicy, columnPolicy);
                    ComposerHelpers.set(composer, setLocals, columnLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        HashUtil.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposerHelpers.set(composer, setModifier, columnModifier);
                    // The start time is formatted with the shared dateFormat, and the result is
                    // null-checked before it is used as text.
                    String format = CalverelScreensKt.dateFormat.format(new Date(startMs));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    long textColor = AppColors.colorText;
                    TextView.text(format, null, textColor, 0L, FontWeights.heading, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // The secondary line joins the duration, the size and, for saved clips, a
                    // SAVED marker plus the save label in parentheses when that label is
                    // non-empty. Example: startMs 1000 and endMs 61000 pass 60000 to
                    // formatDuration; a saved clip labelled Highway adds " · SAVED (Highway)",
                    // while an empty label adds only " · SAVED". Saved clips use the accent colour
                    // and others the fog colour.
                    CalverelScreensKt.labelText(CalverelScreensKt.formatDuration(this.clip.endMs - startMs) + " · " + CalverelScreensKt.formatSize(this.clip.sizeBytes) + (saved ? StateNames.append(" · SAVED", saveLabel.length() > 0 ? StateNames.wrap(" (", saveLabel, ")") : "") : ""), 11, saved ? AppColors.colorAccent : AppColors.colorFog, null, 0, composer, 48, 24);
                    // A replace group wraps the optional summary so the slots after it stay
                    // aligned whether or not it is shown; the end(false) below closes it.
                    composer.startReplaceGroup(1589660569);
                    // The summary text is emitted only when it is non-empty.
                    if (this.clip.summary.length() > 0) {
                        TextView.text(this.clip.summary, null, textColor, e7.b(12), null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 3456, 3120, 120818);
                    }
                    composer.end(false);
                    // This first end(true) closes the text column node.
                    composer.end(true);
                    // This second end(true) closes the outer header row, so the spacer and the
                    // action row that follow are its siblings in the panel rather than its
                    // children.
                    composer.end(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                    // Buttons in the action row are spaced 6 apart.
                    SpacedArrangement arrangement = new SpacedArrangement(6);
                    // The scroll state is remembered across recompositions, so the action row
                    // keeps its scroll position between renders.
                    Renderer scrollModifier = ScrollSupport.scroll(modifier, ScrollSupport.rememberState(composer), false);
                    // The action row aligns its buttons to the top and spaces them using the
                    // arrangement above.
                    RowMeasurePolicy actionsPolicy = RowPolicies.measurePolicy(arrangement, Alignments.top, composer, 6);
                    int actionsKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
                    Renderer actionsModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(composer, setMeasurePolicy, actionsPolicy);
                    ComposerHelpers.set(composer, setLocals, actionsLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                        HashUtil.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                    }
                    ComposerHelpers.set(composer, setModifier, actionsModifier);
                    // A replace group around the accident report button keeps the later slots
                    // stable when the button appears or disappears with the saved state.
                    composer.startReplaceGroup(1260751096);
                    // Locked is simply the saved flag; it decides which of Accident report and
                    // Report is shown and whether the lock button reads Unlock or Lock.
                    boolean locked = this.clip.saved;
                    if (locked) {
                        VectorImage accidentReportIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.P0_2.a();
                        long dangerColor = AppColors.colorDanger;
                        composer.startReplaceGroup(-1633490746);
                        // The callback is rebuilt when the listener instance or the clip has
                        // changed, or when the slot is still empty; otherwise the stored one is
                        // reused. The non-short-circuit | makes both changed checks run on every
                        // pass, which keeps their slots in step.
                        boolean reportChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                        Object reportRemembered = composer.rememberedValue();
                        if (reportChanged || reportRemembered == empty) {
                            // Each button gets its own ActionCallback variant, 0 to 7 in this panel,
                            // and that number ties the button to its action.
                            reportRemembered = new ActionCallback(0, this.clip, this.listener);
                            composer.updateRememberedValue(reportRemembered);
                        }
                        // The remembered value is cast back to NoArgFunction for actionButton.
                        NoArgFunction onAccidentReport = (NoArgFunction) reportRemembered;
                        composer.end(false);
                        // Accident report appears only for saved clips and is tinted with the
                        // danger colour.
                        CalverelScreensKt.actionButton(accidentReportIcon, "Accident report", dangerColor, false, onAccidentReport, composer, 432, 8);
                    }
                    // Closes the replace group opened before the accident report check, whether or
                    // not the button was emitted.
                    composer.end(false);
                    // Play, Post to Feed and Share are emitted for every clip and use callback
                    // variants 1, 2 and 3.
                    VectorImage playIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.t1_2.a();
                    composer.startReplaceGroup(-1633490746);
                    boolean playChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object playRemembered = composer.rememberedValue();
                    if (playChanged || playRemembered == empty) {
                        playRemembered = new ActionCallback(1, this.clip, this.listener);
                        composer.updateRememberedValue(playRemembered);
                    }
                    NoArgFunction onPlay = (NoArgFunction) playRemembered;
                    composer.end(false);
                    CalverelScreensKt.actionButton(playIcon, "Play", 0L, false, onPlay, composer, 48, 12);
                    VectorImage postIcon = u1_2.a();
                    long mistColor = AppColors.colorMist;
                    composer.startReplaceGroup(-1633490746);
                    boolean postChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object postRemembered = composer.rememberedValue();
                    if (postChanged || postRemembered == empty) {
                        postRemembered = new ActionCallback(2, this.clip, this.listener);
                        composer.updateRememberedValue(postRemembered);
                    }
                    NoArgFunction onPost = (NoArgFunction) postRemembered;
                    composer.end(false);
                    // Post to Feed is tinted with the mist colour.
                    CalverelScreensKt.actionButton(postIcon, "Post to Feed", mistColor, false, onPost, composer, 432, 8);
                    VectorImage shareIcon = v5_2.a();
                    composer.startReplaceGroup(-1633490746);
                    boolean shareChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object shareRemembered = composer.rememberedValue();
                    if (shareChanged || shareRemembered == empty) {
                        shareRemembered = new ActionCallback(3, this.clip, this.listener);
                        composer.updateRememberedValue(shareRemembered);
                    }
                    NoArgFunction onShare = (NoArgFunction) shareRemembered;
                    composer.end(false);
                    CalverelScreensKt.actionButton(shareIcon, "Share", 0L, false, onShare, composer, 48, 12);
                    VectorImage lockIcon;
                    // For saved clips the lock-open icon is built the first time it is needed and
                    // kept in a static holder; unsaved clips take their icon from the call in the
                    // else branch.
                    if (locked) {
                        lockIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.d1_2.a;
                        if (lockIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidBrush brush = new SolidBrush(BrushFactory.defaultFill);
                            PathBuilder path = StateNames.startPath(12.0f, 17.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            path.close();
                            path.moveTo(18.0f, 8.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.lineTo(17.0f, 6.0f);
                            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                            path.horizontalLineToRelative(1.9f);
                            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            path.verticalLineToRelative(2.0f);
                            path.lineTo(6.0f, 8.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(10.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(20.0f, 10.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(18.0f, 20.0f);
                            path.lineTo(6.0f, 20.0f);
                            path.lineTo(6.0f, 10.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.verticalLineToRelative(10.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            lockIcon = builder.build();
                            com.google.android.gms.internal.mlkit_vision_internal_vkp.d1_2.a = lockIcon;
                        }
                    } else {
                        lockIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.c1_2.a();
                    }
                    // The label shows the action a press offers: Unlock for saved clips and Lock
                    // otherwise.
                    String lockLabel = locked ? "Unlock" : "Lock";
                    long accentColor = AppColors.colorAccent;
                    composer.startReplaceGroup(-1633490746);
                    boolean lockChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object lockRemembered = composer.rememberedValue();
                    if (lockChanged || lockRemembered == empty) {
                        lockRemembered = new ActionCallback(4, this.clip, this.listener);
                        composer.updateRememberedValue(lockRemembered);
                    }
                    NoArgFunction onLock = (NoArgFunction) lockRemembered;
                    composer.end(false);
                    // The same callback variant 4 serves both Lock and Unlock; only the icon and
                    // the label reflect the current state.
                    CalverelScreensKt.actionButton(lockIcon, lockLabel, accentColor, false, onLock, composer, 384, 8);
                    VectorImage overlayIcon = z5_2.a;
                    // The subtitles icon is built only while its static holder is null, then
                    // stored for reuse by every later render.
                    if (overlayIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Subtitles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidBrush brush = new SolidBrush(BrushFactory.defaultFill);
                        PathBuilder path = new PathBuilder(4);
                        path.moveTo(20.0f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(4.0f, 12.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(4.0f, 14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(14.0f, 18.0f);
                        path.lineTo(4.0f, 18.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(20.0f, 18.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(20.0f, 14.0f);
                        path.lineTo(10.0f, 14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, brush);
                        overlayIcon = builder.build();
                        z5_2.a = overlayIcon;
                    }
                    composer.startReplaceGroup(-1633490746);
                    boolean overlayChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object overlayRemembered = composer.rememberedValue();
                    if (overlayChanged || overlayRemembered == empty) {
                        overlayRemembered = new ActionCallback(5, this.clip, this.listener);
                        composer.updateRememberedValue(overlayRemembered);
                    }
                    NoArgFunction onOverlay = (NoArgFunction) overlayRemembered;
                    composer.end(false);
                    CalverelScreensKt.actionButton(overlayIcon, "Overlay", 0L, false, onOverlay, composer, 48, 12);
                    // A replace group surrounds the Report button, which appears only for unsaved
                    // clips, so exactly one of Accident report and Report is shown.
                    composer.startReplaceGroup(1260767495);
                    if (!locked) {
                        VectorImage reportIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.P0_2.a();
                        composer.startReplaceGroup(-1633490746);
                        boolean flagChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                        Object flagRemembered = composer.rememberedValue();
                        if (flagChanged || flagRemembered == empty) {
                            flagRemembered = new ActionCallback(6, this.clip, this.listener);
                            composer.updateRememberedValue(flagRemembered);
                        }
                        NoArgFunction onReport = (NoArgFunction) flagRemembered;
                        composer.end(false);
                        CalverelScreensKt.actionButton(reportIcon, "Report", 0L, false, onReport, composer, 48, 12);
                    }
                    composer.end(false);
                    // Delete is always the last button and is tinted with the danger colour.
                    VectorImage deleteIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.O0_2.a();
                    long deleteColor = AppColors.colorDanger;
                    composer.startReplaceGroup(-1633490746);
                    boolean deleteChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object deleteRemembered = composer.rememberedValue();
                    if (deleteChanged || deleteRemembered == empty) {
                        deleteRemembered = new ActionCallback(7, this.clip, this.listener);
                        composer.updateRememberedValue(deleteRemembered);
                    }
                    NoArgFunction onDelete = (NoArgFunction) deleteRemembered;
                    composer.end(false);
                    CalverelScreensKt.actionButton(deleteIcon, "Delete", deleteColor, false, onDelete, composer, 432, 8);
                    // Closes the action row node.
                    composer.end(true);
                }
                return unit;
            }
            // Compact layout: one row holding a time label, Play and Share, with ClipRowAction
            // callbacks in place of ActionCallback.
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Panel");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Renderer rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    ComposerHelpers.set(composer, NodeSetters.setCompositionLocals, localMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtil.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerHelpers.set(composer, NodeSetters.setModifier, rowModifier);
                    // The label is the start time in 12-hour form with seconds and a US-locale
                    // AM/PM marker, followed by "  · saved" for saved clips; for example, a saved
                    // clip starting at 3:04:05 in the afternoon reads "3:04:05 PM  · saved". A new
                    // formatter is made on each render.
                    String label = StateNames.concat(new SimpleDateFormat("h:mm:ss a", Locale.US).format(new Date(this.clip.startMs)),
                            this.clip.saved ? "  · saved" : suffix);
                    long textColor = AppColors.colorText;
                    if (!(1.0f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill lets the label take the free width, which pushes
                    // both buttons to the end of the row.
                    TextView.text(label, new LayoutWeightElement(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131064);
                    VectorImage playIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.t1_2.a();
                    composer.startReplaceGroup(-1633490746);
                    boolean playChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object playRemembered = composer.rememberedValue();
                    if (playChanged || playRemembered == empty) {
                        // ClipRowAction variant 0 backs Play and variant 1 backs Share, both
                        // remembered under the same listener and clip keys as in the full layout.
                        playRemembered = new ClipRowAction(0, this.clip, this.listener);
                        composer.updateRememberedValue(playRemembered);
                    }
                    NoArgFunction onPlay = (NoArgFunction) playRemembered;
                    composer.end(false);
                    CalverelScreensKt.actionButton(playIcon, "Play", 0L, false, onPlay, composer, 48, 12);
                    // A spacing of 6 separates Play from Share.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
                    VectorImage shareIcon = v5_2.a();
                    composer.startReplaceGroup(-1633490746);
                    boolean shareChanged = composer.changedInstance(this.listener) | composer.changed(this.clip);
                    Object shareRemembered = composer.rememberedValue();
                    if (shareChanged || shareRemembered == empty) {
                        shareRemembered = new ClipRowAction(1, this.clip, this.listener);
                        composer.updateRememberedValue(shareRemembered);
                    }
                    NoArgFunction onShare = (NoArgFunction) shareRemembered;
                    composer.end(false);
                    CalverelScreensKt.actionButton(shareIcon, "Share", 0L, false, onShare, composer, 48, 12);
                    // Closes the single row node opened at the top of this branch.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
