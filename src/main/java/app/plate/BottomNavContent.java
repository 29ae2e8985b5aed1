/*
 * Renders bottom navigation pieces through a composer, with a kind code picking the piece: kind 0
 * shows the screen that matches the state's driveState string, kinds 1 and 2 each draw a button
 * with a remembered click action, and other kinds draw the five navigation items. All branches
 * share one SettingsState and one RecordingListener, which are passed on to screen functions,
 * remembered actions and item click runners. Each branch first checks the change mask and may skip
 * to the group end instead of emitting anything. Vector icons for three of the items are built
 * once and cached in static fields for later calls.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.C5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.E5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.F5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.u1_2;

import app.detect.PathBuilder;
import app.detect.Trip;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialButtons;
import material.MaterialIcons;
import material.MaterialText;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.SlotMarker;
import runtime.SlotMarkers;
import runtime.Updater;
import composable.ComposableLambda;
import ui.AlignmentCompanion;
import ui.AlignmentType;
import ui.ModifierCompanion;
import ui.Renderer;
import ui.Layout;
import vector.VectorBuilder;
import vector.VectorImage;
import util.HashUtil;
import text.Fonts;
import layout.Arrangements;
import layout.BoxLayout;
import layout.MeasurePolicy;
import layout.Spacers;
import node.LayoutNodeCtor;
import node.LayoutNodeOps;
import node.ViewConfiguration;
import graphics.BrushFactory;
import graphics.SolidBrush;
import core.ClipNames;

/**
 * Instances are created with a fixed kind; invoke expects a Composer as its first argument and an
 * Integer change mask as its second, and the casts fail on anything else.
 */
public class BottomNavContent implements functions.Function2 {
    /**
     * Selects the branch of invoke: 0 for screen content, 1 and 2 for the buttons, anything else
     * for the navigation items.
     */
    public final int kind;
    public final SettingsState state;
    public final RecordingListener actions;


    /**
     * Always produces kind 0, the screen-content branch.
     */
    public BottomNavContent(RecordingListener actions, SettingsState state) {
        this.kind = 0;
        ComposableLambda defaultScreenLambda = ComposableSingletons$BottomNavContentKt.defaultScreen;
        this.state = state;
        this.actions = actions;
    }

    /**
     * Used for every kind; kind 0 here behaves the same as the two-argument constructor.
     */
    public BottomNavContent(int kind, RecordingListener actions, SettingsState state) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        SlotMarker empty = SlotMarkers.empty;
        SettingsState state = this.state;
        RecordingListener actions = this.actions;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits equal 2 and the composer is skipping, the group is skipped
                // and its earlier output stays; any other mask, or a composer that is not
                // skipping, renders afresh.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each case opens a group with its own key, and the single endGroup after the
                    // switch closes it; values other than the four listed, such as "drive", fall
                    // to the recording status screen. A null driveState would make this string
                    // switch throw NullPointerException.
                    switch ((String) state.driveState.getValue()) {
                        case "feed":
                            composer.startGroup(-1283394263);
                            // The feed token is read during composition and passed to the feed
                            // screen as its message.
                            final String message = (String) state.feedToken.getValue();
                            ClipPlayer.feedScreen(message, composer, 0);
                            break;
                        case "clips":
                            composer.startGroup(-1283398339);
                            CalverelScreensKt.clipsList(0, composer, actions, state);
                            break;
                        case "trips":
                            composer.startGroup(-1130617671);
                            // The trips branch nests an extra group around the optional detail;
                            // that group is closed before the fallback, so the fallback call sits
                            // directly in the outer trips group.
                            final Trip trip = (Trip) state.selectedTrip.getValue();
                            composer.startGroup(-1283397170);
                            kotlin.Unit unit;
                            // unit records whether the detail was drawn; it stays null only when
                            // no trip is selected.
                            if (trip == null) {
                                unit = null;
                            } else {
                                CalverelScreensKt.tripDetail(state, trip, actions, composer, 0);
                                unit = kotlin.Unit.INSTANCE;
                            }
                            // Closes only the inner detail group; the outer trips group stays open
                            // until after the switch.
                            composer.endGroup(false);
                            // Without a selected trip the trip log is shown instead
                            if (unit == null) {
                                CalverelScreensKt.tripLog(0, composer, actions, state);
                            }
                            break;
                        case "settings":
                            composer.startGroup(-1283395290);
                            CalverelScreensKt.settingsPanel(0, composer, actions, state);
                            break;
                        default:
                            composer.startGroup(-1283393211);
                            ComposableLambda defaultScreenLambda = ComposableSingletons$BottomNavContentKt.defaultScreen;
                            CalverelScreensKt.recordingStatus(0, composer, actions, state);
                            break;
                    }
                    // Closes whichever branch group was opened above; without it the groups would
                    // be left unbalanced.
                    composer.endGroup(false);
                }
                // Every branch returns kotlin.Unit.INSTANCE, whether it skipped or rendered.
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startGroup(-1633490746);
                    // The non-short-circuit | makes both changed calls execute every time,
                    // whatever the first one returns.
                    boolean changedInstance2 = composer2.changed(state) | composer2.changedInstance(actions);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // A new ToggleAction of kind 2 is created only when state or actions changed,
                    // or while the slot still holds the empty marker; otherwise the stored
                    // instance is reused, so the button keeps the same callback object.
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ToggleAction(2, actions, state);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endGroup(false);
                    // The remembered ToggleAction is handed to the button as a Function0, with the
                    // shared firstButtonContent lambda as its content.
                    MaterialButtons.button((functions.Function0) rememberedValue2, null, false, null, null, null, ComposableSingletons$BottomNavContentKt.firstButtonContent, composer2, 805306368);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startGroup(-1633490746);
                    boolean changedInstance3 = composer3.changed(state) | composer3.changedInstance(actions);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        // Same pattern as kind 1, but with ToggleAction kind 3 and
                        // secondButtonContent under the same group key.
                        rememberedValue3 = new ToggleAction(3, actions, state);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.endGroup(false);
                    MaterialButtons.button((functions.Function0) rememberedValue3, null, false, null, null, null, ComposableSingletons$BottomNavContentKt.secondButtonContent, composer3, 805306368);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Icons are cached in static fields: the first call finds null, builds the
                    // vector and stores it, and later calls reuse the stored image, so the path
                    // code below runs once per process unless the field is reset.
                    VectorImage driveIcon = F5.a;
                    if (driveIcon == null) {
                        VectorBuilder driveBuilder = new VectorBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidBrush driveFill = new SolidBrush(BrushFactory.DEFAULT_COLOR);
                        PathBuilder drivePath = new PathBuilder(4);
                        drivePath.smoothTo(17.0f, 10.5f);
                        drivePath.verticalLineTo(7.0f);
                        drivePath.relativeCubicTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        drivePath.horizontalLineTo(4.0f);
                        drivePath.relativeCubicTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        drivePath.relativeVerticalTo(10.0f);
                        drivePath.relativeCubicTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        drivePath.verticalTo(12.0f);
                        drivePath.relativeCubicTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        drivePath.relativeVerticalTo(-3.5f);
                        drivePath.lineTo(4.0f, 4.0f);
                        drivePath.relativeVerticalTo(-11.0f);
                        drivePath.lineTo(-4.0f, 4.0f);
                        drivePath.addClosePath();
                        // addPath appends the finished node list with the solid default-color
                        // fill; build then produces the image that gets cached.
                        VectorBuilder.addPath(driveBuilder, drivePath.nodes, driveFill);
                        driveIcon = driveBuilder.build();
                        F5.a = driveIcon;
                    }
                    ClipNames driveItem = new ClipNames("drive", driveIcon, "Drive");
                    VectorImage clipsIcon = E5_2.a;
                    if (clipsIcon == null) {
                        VectorBuilder clipsBuilder = new VectorBuilder("Filled.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidBrush clipsFill = new SolidBrush(BrushFactory.DEFAULT_COLOR);
                        PathBuilder clipsPath = new PathBuilder(4);
                        clipsPath.smoothTo(4.0f, 6.0f);
                        clipsPath.moveTo(2.0f, 6.0f);
                        clipsPath.relativeVerticalTo(14.0f);
                        clipsPath.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        clipsPath.verticalTo(14.0f);
                        clipsPath.relativeVerticalTo(-2.0f);
                        clipsPath.moveTo(4.0f, 20.0f);
                        clipsPath.moveTo(4.0f, 6.0f);
                        clipsPath.addClosePath();
                        clipsPath.smoothTo(20.0f, 2.0f);
                        clipsPath.moveTo(8.0f, 2.0f);
                        clipsPath.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        clipsPath.relativeVerticalTo(12.0f);
                        clipsPath.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        clipsPath.verticalTo(12.0f);
                        clipsPath.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        clipsPath.moveTo(22.0f, 4.0f);
                        clipsPath.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        clipsPath.addClosePath();
                        clipsPath.smoothTo(12.0f, 14.5f);
                        clipsPath.relativeVerticalTo(-9.0f);
                        clipsPath.lineTo(6.0f, 4.5f);
                        clipsPath.lineTo(-6.0f, 4.5f);
                        clipsPath.addClosePath();
                        VectorBuilder.addPath(clipsBuilder, clipsPath.nodes, clipsFill);
                        clipsIcon = clipsBuilder.build();
                        E5_2.a = clipsIcon;
                    }
                    ClipNames clipsItem = new ClipNames("clips", clipsIcon, "Clips");
                    // The trips and feed icons come from accessor methods instead of the inline
                    // null check used for the other three.
                    VectorImage tripsIcon = s5_2.a();
                    ClipNames tripsItem = new ClipNames("trips", tripsIcon, "Trips");
                    VectorImage feedIcon = u1_2.a();
                    ClipNames feedItem = new ClipNames("feed", feedIcon, "Feed");
                    VectorImage settingsIcon = C5_2.a;
                    if (settingsIcon == null) {
                        VectorBuilder settingsBuilder = new VectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidBrush settingsFill = new SolidBrush(BrushFactory.DEFAULT_COLOR);
                        PathBuilder settingsPath = new PathBuilder(4);
                        settingsPath.smoothTo(3.0f, 17.0f);
                        settingsPath.relativeVerticalTo(2.0f);
                        settingsPath.verticalTo(6.0f);
                        settingsPath.relativeVerticalTo(-2.0f);
                        settingsPath.moveTo(3.0f, 17.0f);
                        settingsPath.addClosePath();
                        settingsPath.smoothTo(3.0f, 5.0f);
                        settingsPath.relativeVerticalTo(2.0f);
                        settingsPath.verticalTo(10.0f);
                        settingsPath.moveTo(13.0f, 5.0f);
                        settingsPath.moveTo(3.0f, 5.0f);
                        settingsPath.addClosePath();
                        settingsPath.smoothTo(13.0f, 21.0f);
                        settingsPath.relativeVerticalTo(-2.0f);
                        settingsPath.verticalTo(8.0f);
                        settingsPath.relativeVerticalTo(-2.0f);
                        settingsPath.verticalTo(-8.0f);
                        settingsPath.relativeVerticalTo(-2.0f);
                        settingsPath.verticalTo(-2.0f);
                        settingsPath.relativeVerticalTo(6.0f);
                        settingsPath.verticalTo(2.0f);
                        settingsPath.addClosePath();
                        settingsPath.smoothTo(7.0f, 9.0f);
                        settingsPath.relativeVerticalTo(2.0f);
                        settingsPath.moveTo(3.0f, 11.0f);
                        settingsPath.relativeVerticalTo(2.0f);
                        settingsPath.verticalTo(4.0f);
                        settingsPath.relativeVerticalTo(2.0f);
                        settingsPath.verticalTo(2.0f);
                        settingsPath.moveTo(9.0f, 9.0f);
                        settingsPath.moveTo(7.0f, 9.0f);
                        settingsPath.addClosePath();
                        settingsPath.smoothTo(21.0f, 13.0f);
                        settingsPath.relativeVerticalTo(-2.0f);
                        settingsPath.moveTo(11.0f, 11.0f);
                        settingsPath.relativeVerticalTo(2.0f);
                        settingsPath.verticalTo(10.0f);
                        settingsPath.addClosePath();
                        settingsPath.smoothTo(15.0f, 9.0f);
                        settingsPath.verticalTo(2.0f);
                        settingsPath.moveTo(17.0f, 7.0f);
                        settingsPath.verticalTo(4.0f);
                        settingsPath.moveTo(21.0f, 5.0f);
                        settingsPath.verticalTo(-4.0f);
                        settingsPath.moveTo(17.0f, 3.0f);
                        settingsPath.verticalTo(-2.0f);
                        settingsPath.relativeVerticalTo(6.0f);
                        settingsPath.addClosePath();
                        VectorBuilder.addPath(settingsBuilder, settingsPath.nodes, settingsFill);
                        settingsIcon = settingsBuilder.build();
                        C5_2.a = settingsIcon;
                    }
                    // Items are emitted in this array's order; each key matches a driveState value
                    // handled by kind 0, and "drive" reaches its default branch.
                    ClipNames[] items = {driveItem, clipsItem, tripsItem, feedItem, new ClipNames("settings", settingsIcon, "Settings")};
                    // The list is rebuilt on every render, but the icons inside it come from the
                    // caches above.
                    for (ClipNames item : CollectionsKt.listOf(items)) {
                        final String key = (String) item.key;
                        VectorImage vectorImage = (VectorImage) item.icon;
                        final String label = (String) item.label;
                        // An item is selected only when driveState equals its key exactly.
                        final boolean selected = Intrinsics.areEqual((String) state.driveState.getValue(), key);
                        composer4.startGroup(-1746271574);
                        // The click runner is recreated when state, the item key or actions
                        // changed, so each item keeps its own UiActionRunner across
                        // recompositions.
                        boolean changedInstance4 = composer4.changed(state) | composer4.changed(key) | composer4.changedInstance(actions);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (changedInstance4 || rememberedValue4 == empty) {
                            rememberedValue4 = new UiActionRunner(state, key, actions);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        functions.Function0 onClick = (functions.Function0) rememberedValue4;
                        composer4.endGroup(false);
                        ModifierCompanion modifier = ModifierCompanion.Companion;
                        // The remembered runner is passed into this item's modifier chain, whose
                        // result becomes the node content set below.
                        final Renderer itemModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7), 8, 0.0f, 2);
                        AlignmentType alignmentType = AlignmentCompanion.centerStart;
                        // Each item's box places its children with centerStart alignment.
                        MeasurePolicy measurePolicy = BoxLayout.boxLayout(Arrangements.top, alignmentType, composer4, 48);
                        // The key hash and the local map are captured before the node starts,
                        // because both are written into the node below.
                        int currentCompoundKeyHash = composer4.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                        Renderer materialized = Layout.materializeModifier(composer4, itemModifier);
                        LayoutNodeCtor constructor = LayoutNodeOps.Constructor;
                        composer4.startNode();
                        // On the first pass the layout node is created from the constructor; on
                        // later passes the existing node is reused.
                        if (composer4.inserting) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        Updater.set(composer4, LayoutNodeOps.SetMeasurePolicy, measurePolicy);
                        Updater.set(composer4, LayoutNodeOps.SetDensity, currentCompositionLocalMap);
                        ViewConfiguration viewConfiguration = LayoutNodeOps.SetViewConfiguration;
                        // The key hash is written when the node is new or when the remembered hash
                        // differs from the current one; otherwise the stored hash is left as is.
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                            HashUtil.updateKeyHash(currentCompoundKeyHash, composer4, currentCompoundKeyHash, viewConfiguration);
                        }
                        Updater.set(composer4, LayoutNodeOps.SetContent, materialized);
                        // Selected items use colorCloud for the icon and label plus a bold label;
                        // other items use colorFog and normal weight.
                        long tint = selected ? AppColors.colorCloud : AppColors.colorFog;
                        MaterialIcons.icon(vectorImage, label, androidx.compose.foundation.layout.c_2.i(modifier, 20), tint, composer4, 384, 0);
                        // A spacer separates the icon from the label.
                        Spacers.spacer(composer4, androidx.compose.foundation.layout.c_2.c(modifier, 1));
                        MaterialText.text(label, null, selected ? AppColors.colorCloud : AppColors.colorFog, e7.b(9), selected ? Fonts.Bold : Fonts.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131026);
                        // Closes the node opened by startNode for this item, one per pass of the
                        // loop.
                        composer4.endGroup(true);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
