/*
 * Turns SettingsState values and AppSettings flags into settings panels and turns taps back into
 * calls on the RecordingListener. g switches on index either to an inline case or to a private
 * section method; case 0 instead measures its box and arranges the content lambda with
 * RenderHelpers.bottomBar. Each control's action object is kept in a composer slot and rebuilt
 * only when the values it captures change, so buttons built in a loop key on their own value. The
 * actions carry numeric codes that tell ModeDispatchAction, SettingSink and StateResetAction which
 * setting is meant. Rows, columns and boxes are all opened with one fixed call sequence.
 */
package app.plate;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.A5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.u5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.y5_2;

import app.detect.AppSettings;
import app.detect.CaptureMode;
import app.detect.Gate;
import app.events.ValueAction;

import d4.u4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one settings section, chosen by index, when called through g with three arguments. Index 0
 * is the whole screen with its bottom bar, 1 to 14 are single panels, and any other value,
 * negatives included, draws the hood line drag panel. The state and handler are fixed at
 * construction and shared by every section.
 */
public class SettingsSections implements W4.f_2 {
    /**
     * g switches on index; being final, it cannot change after construction.
     */
    public final int index;
    /**
     * Every displayed value comes from state; the settings locals in g and in the section methods
     * are this same object.
     */
    public final SettingsState state;
    /**
     * handler is the listener captured by every cached action in every section.
     */
    public final RecordingListener handler;

    /**
     * The parameter order is index, handler, state; RecordingCards passes section numbers 7 to 15
     * this way.
     */
    public SettingsSections(int index, RecordingListener handler, SettingsState state) {
        this.index = index;
        this.state = state;
        this.handler = handler;
    }

    /**
     * This constructor always selects section 0, the full-screen layout.
     */
    public SettingsSections(RecordingListener handler, SettingsState state) {
        // handler and state are stored as in the three-argument constructor; only index is fixed.
        this.index = 0;
        N0.e_2 unusedContent = ContentBindings.cameraContent;
        this.state = state;
        this.handler = handler;
    }

    /**
     * Loop recording panel. It shows clip length buttons, storage limit buttons and a used and
     * free storage line.
     */
    private final Object loopRecordingSection(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments arrive as Object from g and are cast here; a scope of another type
        // throws ClassCastException before anything is drawn.
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        // changed arrives boxed; reading it through Number accepts any boxed integer.
        int changed = ((Number) changedArg).intValue();
        // top is the vertical alignment shared by the clip row and the storage row.
        R0.g_2 top = R0.c_2.W;
        // checkNotNullParameter throws when scope is null, naming the receiver $this$Panel in its
        // message; scope is not used after this check.
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        // The test is inverted here and the branches are swapped. The body still runs unless
        // (changed & 0x11) == 16 and composer.y() both hold, matching the other sections.
        if ((changed & 0x11) != 16 || !composer.y()) {
            // The title uses size 11 in fog with trailing 438 and 24, the values every
            // single-panel title in this class uses except the ALERTS and default headers.
            RenderHelpers.sectionTitle("LOOP RECORDING", 11, AppColors.colorFog, null, 0, composer, 438, 24);
            R0.m_2 modifier = R0.m_2.a;
            // A spacer of 6 from layout c_2.c separates the title from the first label.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
            C0.o1_2.b("Clip length", null, AppColors.colorSnow, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 390, 0, 131066);
            o0.b_2 start = o0.j_2.a;
            // spacing 8 sets the gap inside both button rows and the spacer between them.
            float spacing = 8;
            o0.O_2 clipRowPolicy = o0.N_2.a(new o0.g_2(spacing), top, composer, 6);
            // The hash is taken from composer.P before the row's other calls, as
            // RecordingCards.node does.
            int clipRowHash = composer.P;
            F0.m0_2 clipRowLocals = composer.n();
            R0.p_2 clipRowModifier = R0.a_2.c(composer, modifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, clipRowPolicy);
            F0.b_2.r(composer, p1.i_2.d, clipRowLocals);
            p1.h setKeyHash = p1.i_2.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // clipRowHash. Every row and column in this class follows the same order: measure
            // policy, then locals, then hash, then modifier.
            if (composer.O || !Intrinsics.areEqual(composer.I(), clipRowHash)) {
                d4.t_2.t(clipRowHash, composer, clipRowHash, setKeyHash);
            }
            F0.b_2.r(composer, p1.i_2.c, clipRowModifier);
            // T(-1456251636) is closed by the q(false) after the loop, and the row opened by W()
            // is closed by the q(true) after that. Each pair must stay matched in this order.
            composer.T(-1456251636);
            // These are clip lengths in minutes, labelled as "<n> min", for example 3 becomes "3
            // min".
            Iterator minutesIterator = CollectionsKt.listOf(new Integer[]{1, 3, 5}).iterator();
            RecordingListener listener;
            F0.V empty;
            SettingsState settings;
            // empty, listener and settings are assigned before the hasNext check, so they hold
            // values even when the list yields nothing. The storage row after this loop reads all
            // three, so keep these assignments ahead of the break.
            while (true) {
                boolean hasNext = minutesIterator.hasNext();
                empty = F0.k_2.a;
                listener = handler;
                settings = state;
                if (!hasNext) {
                    break;
                }
                // Unboxed through Number, giving 1, 3 and 5 in turn.
                int minutes = ((Number) minutesIterator.next()).intValue();
                d1.f_2 timerIcon = A5_2.a;
                // The icon is built only while A5_2.a is null and is stored there afterwards.
                // Later iterations and later renders reuse the stored icon. The other icons in
                // this class follow the same pattern with their own static fields.
                if (timerIcon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long black = Y0.n_2.b;
                    Y0.J_2 fill = new Y0.J_2(black);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new d1.n_2(9.0F, 1.0F));
                    nodes.add(new d1.t_2(6.0F));
                    nodes.add(new d1.z_2(2.0F));
                    nodes.add(new d1.t_2(-6.0F));
                    nodes.add(d1.j_2.c);
                    d1.e_2.a(builder, nodes, fill);
                    Y0.J_2 dialFill = new Y0.J_2(black);
                    F4.F_2 path = new F4.F_2(4);
                    path.n(19.03F, 7.39F);
                    path.m(1.42F, -1.42F);
                    path.g(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                    path.m(-1.42F, 1.42F);
                    path.f(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                    path.g(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                    path.g(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
                    path.p(9.0F, -4.03F, 9.0F, -9.0F);
                    path.f(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                    path.d();
                    path.n(13.0F, 14.0F);
                    path.k(-2.0F);
                    path.s(8.0F);
                    path.k(2.0F);
                    path.s(14.0F);
                    path.d();
                    d1.e_2.a(builder, path.b, dialFill);
                    timerIcon = builder.b();
                    A5_2.a = timerIcon;
                }
                String durationLabel = minutes + " min";
                // A stored clipMinutes other than 1, 3 or 5 leaves no clip button selected.
                boolean selected = settings.clipMinutes.h() == minutes;
                // T(-1633490746) here pairs with the q(false) just before actionButton. The cached
                // action is read and stored inside that pair.
                composer.T(-1633490746);
                // The cached action is rebuilt when the listener or minutes changes, or when the
                // slot still holds the empty marker. minutes must be part of the key because each
                // button captures its own value. Without it, every button would keep the first
                // value stored.
                boolean inputsChanged = composer.j(listener) | composer.f(minutes);
                Object onClick = composer.I();
                if (inputsChanged || onClick == empty) {
                    // ModeDispatchAction gets one code per setting. This class uses 0 for
                    // resolution, 1 for clip minutes, 2 for storage gigabytes, 3 for impact level,
                    // 4 for rotation mode and 5 for night mode. Reusing a code would send the
                    // value with another setting's code.
                    onClick = new ModeDispatchAction(minutes, 1, listener);
                    composer.d0(onClick);
                }
                W4.a_2 clickAction = (W4.a_2) onClick;
                composer.q(false);
                // Every clip button passes 0L as its color and trailing 0 and 4; only the icon
                // label, selected and the action differ between them.
                RenderHelpers.actionButton(timerIcon, durationLabel, 0L, selected, clickAction, composer, 0, 4);
            }
            composer.q(false);
            composer.q(true);
            // The 8 spacer sits between the clip row and the storage label, after both have been
            // paired off.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            C0.o1_2.b("Storage limit (oldest unsaved clips are deleted past this)", null, AppColors.colorSnow, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
            o0.b_2 storageStart = o0.j_2.a;
            o0.g_2 storageSpacing = new o0.g_2(spacing);
            // Unlike the clip row, the storage row's modifier comes from u4_2.b with a state from
            // u4_2.a read on this pass and false as the third argument; the alerts panel passes
            // true there.
            R0.p_2 scrollModifier = u4_2.b(modifier, u4_2.a(composer), false);
            o0.O_2 storageRowPolicy = o0.N_2.a(storageSpacing, top, composer, 6);
            int storageRowHash = composer.P;
            F0.m0_2 storageRowLocals = composer.n();
            R0.p_2 storageRowModifier = R0.a_2.c(composer, scrollModifier);
            p1.j_2.j.getClass();
            p1.z_2 storageConstructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(storageConstructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, storageRowPolicy);
            F0.b_2.r(composer, p1.i_2.d, storageRowLocals);
            p1.h setStorageKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), storageRowHash)) {
                d4.t_2.t(storageRowHash, composer, storageRowHash, setStorageKeyHash);
            }
            F0.b_2.r(composer, p1.i_2.c, storageRowModifier);
            // T(955964990) pairs with the q(false) after the size loop, and the following q(true)
            // pairs with the storage row's W().
            composer.T(955964990);
            // These are storage limits in gigabytes, labelled as "<n> GB", for example 16 becomes
            // "16 GB". A limit outside these five values leaves none selected.
            Iterator sizeIterator = CollectionsKt.listOf(new Integer[]{2, 4, 8, 16, 32}).iterator();
            while (sizeIterator.hasNext()) {
                // Unboxed in order 2, 4, 8, 16 and 32; the storage icon built below is shared by
                // all five buttons.
                int gigabytes = ((Number) sizeIterator.next()).intValue();
                d1.f_2 storageIcon = y5_2.a;
                if (storageIcon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.Storage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                    F4.F_2 path = new F4.F_2(4);
                    path.n(2.0F, 20.0F);
                    path.k(20.0F);
                    path.t(-4.0F);
                    path.l(2.0F, 16.0F);
                    path.t(4.0F);
                    path.d();
                    path.n(4.0F, 17.0F);
                    path.k(2.0F);
                    path.t(2.0F);
                    path.l(4.0F, 19.0F);
                    path.t(-2.0F);
                    path.d();
                    path.n(2.0F, 4.0F);
                    path.t(4.0F);
                    path.k(20.0F);
                    path.l(22.0F, 4.0F);
                    path.l(2.0F, 4.0F);
                    path.d();
                    path.n(6.0F, 7.0F);
                    path.l(4.0F, 7.0F);
                    path.l(4.0F, 5.0F);
                    path.k(2.0F);
                    path.t(2.0F);
                    path.d();
                    path.n(2.0F, 14.0F);
                    path.k(20.0F);
                    path.t(-4.0F);
                    path.l(2.0F, 10.0F);
                    path.t(4.0F);
                    path.d();
                    path.n(4.0F, 11.0F);
                    path.k(2.0F);
                    path.t(2.0F);
                    path.l(4.0F, 13.0F);
                    path.t(-2.0F);
                    path.d();
                    d1.e_2.a(builder, path.b, fill);
                    storageIcon = builder.b();
                    y5_2.a = storageIcon;
                }
                String sizeLabel = gigabytes + " GB";
                // capGb is compared as an int, so a stored 16 marks only the 16 GB button.
                boolean selected = settings.capGb.h() == gigabytes;
                composer.T(-1633490746);
                // Keyed on the listener and this button's own gigabytes, so each of the five slots
                // keeps the value it was built with.
                boolean inputsChanged = composer.j(listener) | composer.f(gigabytes);
                Object onClick = composer.I();
                if (inputsChanged || onClick == empty) {
                    // Code 2 routes the chosen gigabyte value. Each button keys on its own
                    // gigabytes value for the same reason as the clip buttons above.
                    onClick = new ModeDispatchAction(gigabytes, 2, listener);
                    composer.d0(onClick);
                }
                W4.a_2 clickAction = (W4.a_2) onClick;
                composer.q(false);
                // Same color and trailing arguments as the clip buttons; only selected and the
                // action differ.
                RenderHelpers.actionButton(storageIcon, sizeLabel, 0L, selected, clickAction, composer, 0, 4);
            }
            composer.q(false);
            // The storage row is paired off before the usage text, so the text sits below the row
            // and not inside it.
            composer.q(true);
            // Both used and free storage are read on every render and pass through
            // RenderHelpers.formatSize before they are joined with the middle dot.
            C0.o1_2.b("Using " + RenderHelpers.formatSize(settings.usedBytes.h()) + " \u00b7 "
                    + RenderHelpers.formatSize(settings.freeBytes.h()) + " free on phone", null, AppColors.colorFog,
                    e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
        } else {
            // Reached only when (changed & 0x11) is 16 and composer.y() returns true; nothing else
            // in this method runs then.
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Audio panel. A switch for recording audio is shown next to either the consent notice or the
     * default-off explanation, depending on AppSettings.audioConsent().
     */
    private final Object audioSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        // 0x11 covers bits 0 and 4: changed 16 with composer.y() true takes the skip, while
        // changed 0, 1 or 17 always draws. Every panel method in this class and cases 1 to 14 of g
        // use this same test.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            // centerVertically aligns the outer row and, when shown, the notice row.
            R0.g_2 centerVertically = R0.c_2.X;
            o0.b_2 start = o0.j_2.a;
            o0.O_2 rowPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            // The four p1.i_2 setters are kept in locals because the nested column and the notice
            // row reuse them in the same order.
            p1.h setMeasurePolicy = p1.i_2.e;
            F0.b_2.r(composer, setMeasurePolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, rowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, rowModifier);
            // The literal tested here is the same one passed to LayoutWeightElement below, so a
            // changed weight must change in both places.
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the row's width that the switch
            // does not use, so the switch stays at the row's end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int columnHash = composer.P;
            F0.m0_2 columnLocals = composer.n();
            R0.p_2 columnModifier = R0.a_2.c(composer, weightModifier);
            // The column opened here pairs with the q(true) after the notice or the default-off
            // text, before the switch joins the outer row.
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
            F0.b_2.r(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, columnModifier);
            // The label is drawn in snow with E1.l_2.R as its fifth argument, like the other
            // switch titles in this class.
            C0.o1_2.b("Record audio", null, AppColors.colorSnow, 0L, E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 196998, 0, 131034);
            // When gate.allowed is false, a notice row shows gate.message followed by the fixed
            // sentence about consent. When it is true, the default-off explanation is shown
            // instead.
            Gate gate = AppSettings.audioConsent();
            if (!gate.allowed) {
                // Each branch opens its own T group with its own key and ends it with q(false);
                // keep each key with its branch.
                composer.T(-948607196);
                o0.O_2 noticePolicy = o0.N_2.a(start, centerVertically, composer, 48);
                int noticeHash = composer.P;
                F0.m0_2 noticeLocals = composer.n();
                R0.p_2 noticeModifier = R0.a_2.c(composer, modifier);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, setMeasurePolicy, noticePolicy);
                F0.b_2.r(composer, setLocals, noticeLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), noticeHash)) {
                    d4.t_2.t(noticeHash, composer, noticeHash, setKeyHash);
                }
                F0.b_2.r(composer, setModifier, noticeModifier);
                // The notice icon is drawn through layout c_2.i with 14 in the hint color,
                // followed by a spacer of 4 from layout c_2.l.
                d1.f_2 noticeIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.c1_2.a();
                long hintColor = AppColors.colorHint;
                C0.V.b(noticeIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 14), hintColor, composer,
                        3504, 0);
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 4));
                // The notice text is the result of A0.a_2.t applied to gate.reason and the fixed
                // sentence, drawn in the hint color at size 12.
                C0.o1_2.b(A0.a_2.t(gate.reason,
                        " Recording voices is blocked automatically in states that require everyone's consent."), null,
                        hintColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                // q(true) pairs with the notice row's W() and q(false) with the T that opened this
                // branch.
                composer.q(true);
                composer.q(false);
            } else {
                composer.T(-948596444);
                C0.o1_2.b("Off by default. Recording a conversation can need everyone's consent \u2014 tell passengers before turning this on. It's blocked automatically in states that require everyone's consent.",
                        null, AppColors.colorIvory, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3462, 0, 131058);
                composer.q(false);
            }
            // Pairs with the text column's W(); the switch that follows becomes the outer row's
            // second child.
            composer.q(true);
            // settings is the state field; the switch reads audio from it and checks consent again
            // through AppSettings.audioConsent().
            SettingsState settings = state;
            // The switch shows off whenever consent is not allowed, even if audio holds
            // true, so a stored true is never displayed while recording voices is blocked.
            boolean micEnabled = (Boolean) settings.audio.getValue() && AppSettings.audioConsent().allowed;
            composer.T(-1633490746);
            boolean stateChanged = composer.h(settings);
            RecordingListener listener = handler;
            // ListContent captures both the listener and settings, so both are checked before the
            // cached action is reused.
            boolean inputsChanged = stateChanged | composer.j(listener);
            Object onChange = composer.I();
            if (inputsChanged || onChange == F0.k_2.a) {
                // The change action is rebuilt when settings or listener changes. ListContent
                // receives code 1 here.
                onChange = new ListContent(1, listener, settings);
                composer.d0(onChange);
            }
            W4.c_2 onCheckedChange = (W4.c_2) onChange;
            // Pairs with T(-1633490746) around the cached change action.
            composer.q(false);
            // This is the only switch in this class whose fourth argument is the consent result
            // rather than the literal false. Its trailing mask is 108, where the others pass 124.
            androidx.compose.material3.a_2.a(micEnabled, onCheckedChange, null, AppSettings.audioConsent().allowed,
                    null, composer, 0, 108);
            // Pairs with the outer row's W().
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Scanning panel. It has a switch for live scanning and a second row with a switch for miles.
     */
    private final Object scanningSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            R0.g_2 centerVertically = R0.c_2.X;
            o0.b_2 start = o0.j_2.a;
            o0.O_2 rowPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setMeasurePolicy = p1.i_2.e;
            F0.b_2.r(composer, setMeasurePolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, rowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, rowModifier);
            // The text column's modifier comes from o0.P_2.a() here rather than a
            // LayoutWeightElement; the miles label uses the same call.
            R0.p_2 weightModifier = o0.P_2.a();
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int columnHash = composer.P;
            F0.m0_2 columnLocals = composer.n();
            R0.p_2 columnModifier = R0.a_2.c(composer, weightModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
            F0.b_2.r(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, columnModifier);
            // snowColor is shared by the Live scanning title and the miles label.
            long snowColor = AppColors.colorSnow;
            C0.o1_2.b("Live scanning", null, snowColor, 0L, E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 196998, 0, 131034);
            C0.o1_2.b("Watches the road for plates and pedestrian warnings (no on-screen tags). Buildings are skipped. Plates are read only when you tap a car.",
                    null, AppColors.colorFog, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                    0, 131058);
            // Pairs with the text column's W(); the scanning switch is added to the outer row
            // after it.
            composer.q(true);
            SettingsState settings = state;
            // isScanning() is called on every pass, and the switch shows its result.
            boolean scanningEnabled = settings.isScanning();
            // T(5004770) opens the scanning switch's slot and the q(false) after the cache check
            // ends it; the miles switch repeats the same key with its own pair.
            composer.T(5004770);
            RecordingListener listener = handler;
            boolean listenerChanged = composer.j(listener);
            Object onChange = composer.I();
            // empty is kept for the miles switch's cache check as well.
            F0.V empty = F0.k_2.a;
            if (listenerChanged || onChange == empty) {
                // SettingSink codes in this class are 1 burn-in stamp, 2 scanning here, 3 miles, 4
                // scanning in the alerts panel, 5 small window, 6 hood slider in section 11, 7
                // voice, 8 direct call and 9 hood slider in the default panel. Scanning and the
                // hood slider each have two codes, one per place they appear.
                onChange = new SettingSink(listener, 2);
                composer.d0(onChange);
            }
            W4.c_2 onCheckedChange = (W4.c_2) onChange;
            composer.q(false);
            // Trailing 0 and 124 are what every plain switch in this class passes; only the audio
            // switch differs.
            androidx.compose.material3.a_2.a(scanningEnabled, onCheckedChange, null, false, null, composer, 0, 124);
            // Pairs with the scanning row's W(); the miles row that follows is its sibling in the
            // panel, not nested in it.
            composer.q(true);
            // The miles row reuses start, centerVertically, constructor and the setters from the
            // scanning row.
            o0.O_2 milesRowPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int milesRowHash = composer.P;
            F0.m0_2 milesRowLocals = composer.n();
            R0.p_2 milesRowModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, milesRowPolicy);
            F0.b_2.r(composer, setLocals, milesRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), milesRowHash)) {
                d4.t_2.t(milesRowHash, composer, milesRowHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, milesRowModifier);
            // The label takes o0.P_2.a() as its modifier, so it fills the row ahead of the switch.
            C0.o1_2.b("Distances in miles", o0.P_2.a(), snowColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 390, 0, 131064);
            // The miles switch reports through SettingSink code 3. It shares the listener key and
            // the empty marker with the scanning switch above.
            boolean useMiles = (Boolean) settings.mph.getValue();
            composer.T(5004770);
            boolean listenerChanged2 = composer.j(listener);
            Object onMilesChange = composer.I();
            if (listenerChanged2 || onMilesChange == empty) {
                onMilesChange = new SettingSink(listener, 3);
                composer.d0(onMilesChange);
            }
            W4.c_2 onMilesCheckedChange = (W4.c_2) onMilesChange;
            composer.q(false);
            androidx.compose.material3.a_2.a(useMiles, onMilesCheckedChange, null, false, null, composer, 0, 124);
            // Pairs with the miles row's W().
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Alerts panel. It has a header with close, a scanning switch, every alert option and a button
     * that starts hood line adjustment.
     */
    private final Object alertsSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            // The scroll state is read before the column opens; u4_2.b gets true as its third
            // argument here, while the storage and rotation rows pass false.
            j0.r0_2 scrollState = u4_2.a(composer);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 scrollModifier = u4_2.b(modifier, scrollState, true);
            // This column holds the header, the scanning row, one row per alert option and the
            // hood line button; its matching q(true) is the last call in the branch.
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int columnHash = composer.P;
            F0.m0_2 columnLocals = composer.n();
            R0.p_2 columnModifier = R0.a_2.c(composer, scrollModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setMeasurePolicy = p1.i_2.e;
            F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, columnLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, columnModifier);
            R0.g_2 centerVertically = R0.c_2.X;
            o0.b_2 start = o0.j_2.a;
            // The header row holds the alert icon, the ALERTS title, a spacer and the close icon,
            // in that order.
            o0.O_2 headerPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int headerHash = composer.P;
            F0.m0_2 headerLocals = composer.n();
            R0.p_2 headerModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, headerPolicy);
            F0.b_2.r(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), headerHash)) {
                d4.t_2.t(headerHash, composer, headerHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, headerModifier);
            d1.f_2 alertIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.j1_2.a();
            long ivoryColor = AppColors.colorIvory;
            // The icon has no content description and is tinted ivory.
            C0.V.b(alertIcon, null, null, ivoryColor, composer, 3120, 4);
            // A spacer of 8 from layout c_2.l separates the icon from the title.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8));
            // The title uses size 12, ivory, E1.l_2.S and trailing 3510 and 16, the same header
            // style as the default hood line panel.
            RenderHelpers.sectionTitle("ALERTS", 12, ivoryColor, E1.l_2.S, 0, composer, 3510, 16);
            // A spacer built with o0.P_2.a() sits between the title and the close icon.
            o0.c_2.b(composer, o0.P_2.a());
            d1.f_2 closeIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.K0_2.a();
            long fogColor = AppColors.colorFog;
            composer.T(5004770);
            SettingsState settings = state;
            boolean stateChanged = composer.h(settings);
            Object onClose = composer.I();
            F0.V empty = F0.k_2.a;
            if (stateChanged || onClose == empty) {
                // StateResetAction codes used here are 7 for close, 8 for Adjust hood line, 9 for
                // the live-view button in section 11 and 10 for Done in the default panel. These
                // actions capture settings but not the listener, so settings is the only key.
                onClose = new StateResetAction(settings, 7);
                composer.d0(onClose);
            }
            W4.a_2 closeAction = (W4.a_2) onClose;
            composer.q(false);
            // The close icon is made clickable through foundation a_2.e with closeAction and
            // carries "Close" as its description.
            C0.V.b(closeIcon, "Close", androidx.compose.foundation.a_2.e(modifier, false, null, closeAction, 7),
                    fogColor, composer, 3120, 0);
            // Pairs with the header row's W().
            composer.q(true);
            o0.O_2 scanRowPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int scanRowHash = composer.P;
            F0.m0_2 scanRowLocals = composer.n();
            R0.p_2 scanRowModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, scanRowPolicy);
            F0.b_2.r(composer, setLocals, scanRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), scanRowHash)) {
                d4.t_2.t(scanRowHash, composer, scanRowHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, scanRowModifier);
            long snowColor = AppColors.colorSnow;
            // The scanning label is size 13 with E1.l_2.R and takes o0.P_2.a() as its modifier.
            C0.o1_2.b("Scanning (plates, pedestrian warnings)", o0.P_2.a(), snowColor, e7.b(13), E1.l_2.R, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024);
            boolean scanningEnabled = settings.isScanning();
            composer.T(5004770);
            RecordingListener listener = handler;
            boolean listenerChanged = composer.j(listener);
            Object onChange = composer.I();
            if (listenerChanged || onChange == empty) {
                // This scanning switch uses code 4, while the scanning panel uses code 2 for the
                // same isScanning value.
                onChange = new SettingSink(listener, 4);
                composer.d0(onChange);
            }
            W4.c_2 onCheckedChange = (W4.c_2) onChange;
            composer.q(false);
            androidx.compose.material3.a_2.a(scanningEnabled, onCheckedChange, null, false, null, composer, 0, 124);
            composer.q(true);
            // T(-219299327) opens the group for the option rows, and the q(false) after the loop
            // ends it.
            composer.T(-219299327);
            // Every entry of ALERT_LABELS is listed here, "voice" included, at size 13. The
            // driver-assist panel in case 8 drops "voice" and uses size 14.
            for (I4.g_2 option : (List<I4.g_2>) MainViewModel.ALERT_LABELS) {
                // option.N is the key and option.O the label, both cast to String. changed 24576
                // includes the 8192 bit that alertSettingRow's skip test requires.
                RecordingCards.alertSettingRow(settings, listener, (String) option.N, (String) option.O, 13, composer, 24576);
            }
            composer.q(false);
            // A spacer of 6 separates the last option row from the hood line button.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
            d1.f_2 editIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.W0_2.a();
            long buttonColor = AppColors.colorIvory;
            composer.T(5004770);
            boolean stateChanged2 = composer.h(settings);
            Object onAdjust = composer.I();
            if (stateChanged2 || onAdjust == empty) {
                onAdjust = new StateResetAction(settings, 8);
                composer.d0(onAdjust);
            }
            W4.a_2 adjustAction = (W4.a_2) onAdjust;
            composer.q(false);
            // The button is unselected, ivory, with trailing 432 and 8, the same arguments
            // RecordingCards.alertsButton uses.
            RenderHelpers.actionButton(editIcon, "Adjust hood line", buttonColor, false, adjustAction, composer, 432, 8);
            // Pairs with the scrolling column's W().
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Small window panel. It has a single switch for autoPip, with an explanation.
     */
    private final Object pipSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            R0.g_2 centerVertically = R0.c_2.X;
            // The row arranges with o0.j_2.a and centers its children: a weighted text column,
            // then the switch.
            o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.p_2 rowModifier = R0.a_2.c(composer, R0.m_2.a);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setMeasurePolicy = p1.i_2.e;
            F0.b_2.r(composer, setMeasurePolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, rowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int columnHash = composer.P;
            F0.m0_2 columnLocals = composer.n();
            R0.p_2 columnModifier = R0.a_2.c(composer, weightModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
            F0.b_2.r(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, columnModifier);
            // The title is in snow with E1.l_2.R, like the other switch titles.
            C0.o1_2.b("Small window when you leave", null, AppColors.colorSnow, 0L, E1.l_2.R, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 196998, 0, 131034);
            C0.o1_2.b("While recording, Calverel keeps recording in a small window over other apps. Scanning, alerts, GPS, impact and voice pause while it's small and come back when you return.",
                    null, AppColors.colorFog, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                    0, 131058);
            // Pairs with the text column's W(); the switch follows in the row.
            composer.q(true);
            // autoPip is read on every render. Changes go through SettingSink code 5, keyed
            // only on the listener.
            boolean pipEnabled = (Boolean) state.autoPip.getValue();
            composer.T(5004770);
            RecordingListener listener = handler;
            boolean listenerChanged = composer.j(listener);
            Object onChange = composer.I();
            if (listenerChanged || onChange == F0.k_2.a) {
                // SettingSink code 5 captures only the listener.
                onChange = new SettingSink(listener, 5);
                composer.d0(onChange);
            }
            W4.c_2 onCheckedChange = (W4.c_2) onChange;
            composer.q(false);
            // A plain switch with trailing 0 and 124.
            androidx.compose.material3.a_2.a(pipEnabled, onCheckedChange, null, false, null, composer, 0, 124);
            // Pairs with the row's W().
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Screen rotation panel. It shows three mode buttons whose positions are the stored
     * orientation values.
     */
    private final Object rotationSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            // fogColor is shared by the title and the description.
            long fogColor = AppColors.colorFog;
            RenderHelpers.sectionTitle("SCREEN ROTATION", 11, fogColor, null, 0, composer, 438, 24);
            C0.o1_2.b("Auto-rotate turns with how you hold the phone (even if the phone\u2019s own rotate is off). A recording never stops when the screen turns; each clip keeps the direction it started in.",
                    null, fogColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                    131058);
            o0.b_2 start = o0.j_2.a;
            // spacing 6 is both the gap between rotation buttons and the value layout a_2.k
            // receives for the row's modifier.
            float spacing = 6;
            o0.g_2 arrangement = new o0.g_2(spacing);
            // The row's modifier passes spacing through layout a_2.k and then wraps it with
            // u4_2.b, a fresh u4_2.a state and false, as the storage row does.
            R0.p_2 scrollModifier = u4_2.b(
                    androidx.compose.foundation.layout.a_2.k(R0.m_2.a, 0.0F, spacing, 0.0F, 0.0F, 13),
                    u4_2.a(composer), false);
            o0.O_2 rowPolicy = o0.N_2.a(arrangement, R0.c_2.W, composer, 6);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.p_2 rowModifier = R0.a_2.c(composer, scrollModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, rowPolicy);
            F0.b_2.r(composer, p1.i_2.d, rowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
            }
            F0.b_2.r(composer, p1.i_2.c, rowModifier);
            // T(609543615) pairs with the q(false) after the loop; the q(true) after that pairs
            // with the row's W().
            composer.T(609543615);
            Iterator modeIterator = CollectionsKt.listOf(new String[]{"Auto-rotate", "Lock landscape", "Lock portrait"})
                    .iterator();
            // modeIndex is the list position and is compared with orientation, so the label order
            // fixes the stored meaning: 0 Auto-rotate, 1 Lock landscape, 2 Lock portrait.
            // Reordering the labels changes which stored value each button stands for.
            int modeIndex = 0;
            while (modeIterator.hasNext()) {
                Object next = modeIterator.next();
                // nextIndex is computed first but assigned only at the end of the body, so
                // modeIndex stays the current position throughout this iteration.
                int nextIndex = modeIndex + 1;
                // Only an index that overflowed past Integer.MAX_VALUE could be negative. With
                // three labels this branch never runs.
                if (modeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String modeLabel = (String) next;
                // The rotation icon is built once and kept in u5_2.a, then shared by all three
                // buttons.
                d1.f_2 rotationIcon = u5_2.a;
                if (rotationIcon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.ScreenRotation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                    F4.F_2 path = A0.a_2.d(16.48F, 2.52F);
                    path.g(3.27F, 1.55F, 5.61F, 4.72F, 5.97F, 8.48F);
                    path.k(1.5F);
                    path.f(23.44F, 4.84F, 18.29F, 0.0F, 12.0F, 0.0F);
                    path.m(-0.66F, 0.03F);
                    path.m(3.81F, 3.81F);
                    path.m(1.33F, -1.32F);
                    path.d();
                    path.n(10.23F, 1.75F);
                    path.g(-0.59F, -0.59F, -1.54F, -0.59F, -2.12F, 0.0F);
                    path.l(1.75F, 8.11F);
                    path.g(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
                    path.m(12.02F, 12.02F);
                    path.g(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F);
                    path.m(6.36F, -6.36F);
                    path.g(0.59F, -0.59F, 0.59F, -1.54F, 0.0F, -2.12F);
                    path.l(10.23F, 1.75F);
                    path.d();
                    path.n(14.83F, 21.19F);
                    path.l(2.81F, 9.17F);
                    path.m(6.36F, -6.36F);
                    path.m(12.02F, 12.02F);
                    path.m(-6.36F, 6.36F);
                    path.d();
                    path.n(7.52F, 21.48F);
                    path.f(4.25F, 19.94F, 1.91F, 16.76F, 1.55F, 13.0F);
                    path.l(0.05F, 13.0F);
                    path.f(0.56F, 19.16F, 5.71F, 24.0F, 12.0F, 24.0F);
                    path.m(0.66F, -0.03F);
                    path.m(-3.81F, -3.81F);
                    path.m(-1.33F, 1.32F);
                    path.d();
                    d1.e_2.a(builder, path.b, fill);
                    rotationIcon = builder.b();
                    u5_2.a = rotationIcon;
                }
                // The current mode is marked by color, steel against fog. The selected flag passed
                // to actionButton stays false for every rotation button.
                long buttonColor = state.orientation.h() == modeIndex ? AppColors.colorSteel : AppColors.colorFog;
                composer.T(-1633490746);
                RecordingListener listener = handler;
                // Keyed on the listener and modeIndex; code 4 carries the index, so Lock portrait
                // sends 2 and Auto-rotate sends 0.
                boolean inputsChanged = composer.j(listener) | composer.f(modeIndex);
                Object onClick = composer.I();
                if (inputsChanged || onClick == F0.k_2.a) {
                    onClick = new ModeDispatchAction(modeIndex, 4, listener);
                    composer.d0(onClick);
                }
                W4.a_2 clickAction = (W4.a_2) onClick;
                composer.q(false);
                // Passes the computed color and false for selected, with trailing 0 and 8.
                RenderHelpers.actionButton(rotationIcon, modeLabel, buttonColor, false, clickAction, composer, 0, 8);
                modeIndex = nextIndex;
            }
            // Ends the T group around the loop; the following q(true) pairs with the row.
            composer.q(false);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Hood line panel. It shows the current percentage, a slider and a button that moves
     * adjustment to the live view.
     */
    private final Object hoodLineSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            long fogColor = AppColors.colorFog;
            // Size 11 in fog with trailing 438 and 24, the single-panel title style.
            RenderHelpers.sectionTitle("HOOD LINE", 11, fogColor, null, 0, composer, 438, 24);
            SettingsState settings = state;
            // The percentage is truncated, not rounded: hoodLine 0.857 reads as 85% down the
            // picture.
            C0.o1_2.b(A0.a_2.h("Your own hood and dashboard are ignored below this line (",
                    (int) (settings.hoodLine.h() * 100),
                    "% down the picture). Boxes touching the bottom edge, and big boxes that never move, are ignored too."),
                    null, fogColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // The slider runs opposite to the stored line position.
            float sliderPosition = 1.0F - settings.hoodLine.h();
            composer.T(5004770);
            // listener is the only key for the slider's cached action.
            RecordingListener listener = handler;
            boolean listenerChanged = composer.j(listener);
            Object onChange = composer.I();
            F0.V empty = F0.k_2.a;
            if (listenerChanged || onChange == empty) {
                onChange = new SettingSink(listener, 6);
                composer.d0(onChange);
            }
            W4.c_2 onValueChange = (W4.c_2) onChange;
            composer.q(false);
            // The slider value is 1 minus hoodLine. For example, hoodLine 0.8 gives 0.2. The
            // bounds 0 and 0.55 passed here correspond to hoodLine 1.0 and 0.45.
            C0.Z0_2.b(sliderPosition, onValueChange, null, false, kotlin.ranges.RangesKt.rangeTo(0.0F, 0.55F), null, null, composer, 0,
                    492);
            d1.f_2 editIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.W0_2.a();
            long ivoryColor = AppColors.colorIvory;
            composer.T(5004770);
            // The live-view button's action captures only settings, so settings is its key, while
            // the slider's action is keyed on the listener.
            boolean stateChanged = composer.h(settings);
            Object onClick = composer.I();
            if (stateChanged || onClick == empty) {
                // Code 9 belongs to the live-view button, separate from code 8 used by the alerts
                // panel's adjust button.
                onClick = new StateResetAction(settings, 9);
                composer.d0(onClick);
            }
            W4.a_2 clickAction = (W4.a_2) onClick;
            composer.q(false);
            // Unselected and ivory, with trailing 432 and 8, like the alerts panel's adjust
            // button.
            RenderHelpers.actionButton(editIcon, "Drag it on the live view", ivoryColor, false, clickAction, composer, 432,
                    8);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Night mode panel. It shows three buttons whose positions are the stored nightMode values.
     */
    private final Object nightModeSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            // Size 11 in fog with trailing 438 and 24, like the other single-panel titles.
            RenderHelpers.sectionTitle("NIGHT MODE", 11, AppColors.colorFog, null, 0, composer, 438, 24);
            R0.m_2 modifier = R0.m_2.a;
            // A spacer of 6 separates the title from the button row.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
            o0.b_2 start = o0.j_2.a;
            // The row uses 8 spacing and R0.c_2.W with no scroll modifier, unlike the rotation
            // row.
            o0.O_2 rowPolicy = o0.N_2.a(new o0.g_2(8), R0.c_2.W, composer, 6);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, rowPolicy);
            F0.b_2.r(composer, p1.i_2.d, rowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
            }
            F0.b_2.r(composer, p1.i_2.c, rowModifier);
            // T(-1269588666) pairs with the q(false) after the loop, then q(true) pairs with the
            // row.
            composer.T(-1269588666);
            // The position here is the stored nightMode value: 0 Off, 1 Auto, 2 On. A stored value
            // outside 0..2 leaves no button selected.
            Iterator modeIterator = CollectionsKt.listOf(new String[]{"Off", "Auto", "On"}).iterator();
            int modeIndex = 0;
            while (modeIterator.hasNext()) {
                Object next = modeIterator.next();
                int nextIndex = modeIndex + 1;
                if (modeIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String modeLabel = (String) next;
                // The icon comes from i1_2.a() on every iteration, not from a cached static field
                // as the rotation icon does.
                d1.f_2 brightnessIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.i1_2.a();
                long sageColor = AppColors.colorSage;
                boolean selected;
                // A stored 1 marks only Auto.
                if (state.nightMode.h() == modeIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                composer.T(-1633490746);
                RecordingListener listener = handler;
                boolean inputsChanged = composer.j(listener) | composer.f(modeIndex);
                Object onClick = composer.I();
                if (inputsChanged || onClick == F0.k_2.a) {
                    // Code 5 carries the index, so On sends 2 and Off sends 0.
                    onClick = new ModeDispatchAction(modeIndex, 5, listener);
                    composer.d0(onClick);
                }
                W4.a_2 clickAction = (W4.a_2) onClick;
                composer.q(false);
                // All three buttons pass sage as color, selected from the comparison above, and
                // trailing 384 and 0.
                RenderHelpers.actionButton(brightnessIcon, modeLabel, sageColor, selected, clickAction, composer, 384, 0);
                modeIndex = nextIndex;
            }
            composer.q(false);
            composer.q(true);
            // The explanation comes after the row is paired off, so it sits below the buttons.
            C0.o1_2.b("Brighter exposure, slower frame rate and stronger noise reduction in the dark. Auto switches when the road gets dark.",
                    null, AppColors.colorFog, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                    0, 131058);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Voice command panel. Its switch reflects the "voice" entry of alertToggles.
     */
    private final Object voiceSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            R0.g_2 centerVertically = R0.c_2.X;
            // The row arranges with o0.j_2.a and centers its children: a weighted text column,
            // then the switch.
            o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.p_2 rowModifier = R0.a_2.c(composer, R0.m_2.a);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setMeasurePolicy = p1.i_2.e;
            F0.b_2.r(composer, setMeasurePolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, rowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int columnHash = composer.P;
            F0.m0_2 columnLocals = composer.n();
            R0.p_2 columnModifier = R0.a_2.c(composer, weightModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
            F0.b_2.r(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, columnModifier);
            // The title is in snow with E1.l_2.R, like the other switch titles.
            C0.o1_2.b("Voice: say \u201csave clip\u201d", null, AppColors.colorSnow, 0L, E1.l_2.R, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
            C0.o1_2.b("Listens while recording, using your phone's speech recognition (on-device where supported). Uses the microphone, but no audio is recorded unless audio is on.",
                    null, AppColors.colorFog, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                    0, 131058);
            // Pairs with the text column's W(); the switch follows in the row.
            composer.q(true);
            // voiceEnabled is true only when the "voice" entry compares equal to Boolean.TRUE. A
            // missing key or any other value shows the switch off.
            boolean voiceEnabled = Intrinsics.areEqual(((Map) state.alertToggles.getValue()).get("voice"), Boolean.TRUE);
            composer.T(5004770);
            RecordingListener listener = handler;
            boolean listenerChanged = composer.j(listener);
            Object onChange = composer.I();
            if (listenerChanged || onChange == F0.k_2.a) {
                // SettingSink code 7 carries the voice switch and captures only the listener.
                onChange = new SettingSink(listener, 7);
                composer.d0(onChange);
            }
            W4.c_2 onCheckedChange = (W4.c_2) onChange;
            composer.q(false);
            androidx.compose.material3.a_2.a(voiceEnabled, onCheckedChange, null, false, null, composer, 0, 124);
            // Pairs with the row's W().
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * SOS panel. It lists the contacts, each with a remove button, then has a text entry with Add,
     * a contacts picker and the direct call switch.
     */
    private final Object sosSection(Object scopeArg, Object composerArg, Object changedArg) {
        o0.v_2 scope = (o0.v_2) scopeArg;
        F0.p_2 composer = (F0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // centerVertically aligns every contact row, the input row and the call row.
        R0.g_2 centerVertically = R0.c_2.X;
        Intrinsics.checkNotNullParameter(scope, "$this$Panel");
        // The inverted test matches the other sections: composer.O() runs only when (changed &
        // 0x11) is 16 and composer.y() holds.
        if ((changed & 0x11) != 16 || !composer.y()) {
            long fogColor = AppColors.colorFog;
            // Size 11 in fog with trailing 438 and 24, the single-panel title style.
            RenderHelpers.sectionTitle("SOS", 11, fogColor, null, 0, composer, 438, 24);
            R0.m_2 modifier = R0.m_2.a;
            // A spacer of 4 separates the title from the explanation.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
            C0.o1_2.b("SOS (button or a severe impact) locks the clip and counts down 10 seconds. Then it opens 911 and a text to these contacts with your location for you to send.",
                    null, fogColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                    131058);
            // T(-577797534) pairs with the q(false) after the contact loop.
            composer.T(-577797534);
            SettingsState settings = state;
            // Rows follow the order of contacts(). With no contacts, no rows appear, but the
            // entry row still does.
            Iterator contactIterator = settings.contacts().iterator();
            F0.V empty;
            RecordingListener listener;
            // empty and listener are assigned before the hasNext check, so they are set even when
            // contacts() is empty. The text field, Add, Pick and direct-call parts after the
            // loop all read them, so the assignments must stay ahead of the break.
            while (true) {
                boolean hasNext = contactIterator.hasNext();
                empty = F0.k_2.a;
                listener = handler;
                if (!hasNext) {
                    break;
                }
                // Each contact is cast to String; a non-String element in contacts() throws
                // ClassCastException.
                String contact = (String) contactIterator.next();
                // Each contact gets its own row: the person icon, a spacer, the contact text and
                // the remove icon.
                o0.O_2 contactRowPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
                int contactRowHash = composer.P;
                F0.m0_2 contactRowLocals = composer.n();
                R0.p_2 contactRowModifier = R0.a_2.c(composer, modifier);
                p1.j_2.j.getClass();
                p1.z_2 constructor = p1.i_2.b;
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, p1.i_2.e, contactRowPolicy);
                F0.b_2.r(composer, p1.i_2.d, contactRowLocals);
                p1.h setKeyHash = p1.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.I(), contactRowHash)) {
                    d4.t_2.t(contactRowHash, composer, contactRowHash, setKeyHash);
                }
                F0.b_2.r(composer, p1.i_2.c, contactRowModifier);
                // The person icon is built at most once and kept in p1_2.a, then shared by every
                // contact row.
                d1.f_2 personIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.p1_2.a;
                if (personIcon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                    F4.F_2 path = A0.a_2.d(12.0F, 12.0F);
                    path.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.p(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.p(-4.0F, 1.79F, -4.0F, 4.0F);
                    path.p(1.79F, 4.0F, 4.0F, 4.0F);
                    path.d();
                    path.n(12.0F, 14.0F);
                    path.g(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.t(2.0F);
                    path.k(16.0F);
                    path.t(-2.0F);
                    path.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.d();
                    d1.e_2.a(builder, path.b, fill);
                    personIcon = builder.b();
                    com.google.android.gms.internal.mlkit_vision_internal_vkp.p1_2.a = personIcon;
                }
                // The icon is tinted steel, with no description, and trailing 3120 and 4.
                C0.V.b(personIcon, null, null, AppColors.colorSteel, composer, 3120, 4);
                // A spacer of 6 from layout c_2.l separates the icon from the text.
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
                long snowColor = AppColors.colorSnow;
                if (!(1.0F > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true gives the contact text the row's free width, which
                // pushes the remove icon to the row's end.
                C0.o1_2.b(contact, new LayoutWeightElement(1.0F, true), snowColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 131064);
                d1.f_2 removeIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.O0_2.a();
                long hintColor = AppColors.colorHint;
                composer.T(-1633490746);
                // Each remove action is keyed on the listener and the contact text. Two contacts
                // with the same text produce two rows whose actions carry the same value.
                boolean inputsChanged = composer.j(listener) | composer.h(contact);
                Object onRemove = composer.I();
                if (inputsChanged || onRemove == empty) {
                    // ValueAction code 3 carries this row's contact text to the listener.
                    onRemove = new ValueAction(listener, contact, 3);
                    composer.d0(onRemove);
                }
                W4.a_2 removeAction = (W4.a_2) onRemove;
                composer.q(false);
                // The remove icon is made clickable through foundation a_2.e and carries "Remove"
                // as its description.
                C0.V.b(removeIcon, "Remove", androidx.compose.foundation.a_2.e(modifier, false, null, removeAction, 7),
                        hintColor, composer, 3120, 0);
                // Pairs with this contact row's W().
                composer.q(true);
            }
            // Ends the T group around the contact loop.
            composer.q(false);
            composer.T(1849434622);
            // The entry text starts as "" and is created only while the slot holds the empty
            // marker, so typed text survives later renders of this section.
            Object remembered = composer.I();
            if (remembered == empty) {
                remembered = F0.b_2.n("");
                composer.d0(remembered);
            }
            F0.a0_2 newContact = (F0.a0_2) remembered;
            // Ends the T(1849434622) group around the remembered entry text.
            composer.q(false);
            o0.b_2 start = o0.j_2.a;
            // The input row holds the text field, a spacer and the Add button.
            o0.O_2 inputRowPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int inputRowHash = composer.P;
            F0.m0_2 inputRowLocals = composer.n();
            R0.p_2 inputRowModifier = R0.a_2.c(composer, modifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setMeasurePolicy = p1.i_2.e;
            F0.b_2.r(composer, setMeasurePolicy, inputRowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, inputRowLocals);
            p1.h setKeyHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), inputRowHash)) {
                d4.t_2.t(inputRowHash, composer, inputRowHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, inputRowModifier);
            // The field's value is read from the holder on every pass, so it shows what was typed
            // last.
            String value = (String) newContact.getValue();
            R0.p_2 weightModifier = o0.P_2.a();
            v0.T_2 keyboardOptions = new v0.T_2(4, 123);
            composer.T(5004770);
            // No key besides the empty check is needed, because newContact is the same holder for
            // as long as its slot lives.
            Object onValue = composer.I();
            if (onValue == empty) {
                // StateUpdater code 3 is built on the newContact holder and receives the field's
                // changes.
                onValue = new StateUpdater(newContact, 3);
                composer.d0(onValue);
            }
            W4.c_2 onValueChange = (W4.c_2) onValue;
            composer.q(false);
            // The text field gets its label from ShortcutBindings.phoneNumberLabel, the
            // weightModifier from o0.P_2.a() and the keyboardOptions built above.
            C0.l0_2.a(value, onValueChange, weightModifier, false, null, ShortcutBindings.phoneNumberLabel, null,
                    keyboardOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696);
            float gap = 6;
            // A spacer of gap 6 from layout c_2.l separates the field from Add.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, gap));
            d1.f_2 addIcon = B.h.a();
            composer.T(-1633490746);
            boolean listenerChanged = composer.j(listener);
            Object onAdd = composer.I();
            if (listenerChanged || onAdd == empty) {
                // The Add action is given the holder newContact rather than the current string,
                // and listener is its only key. Typing therefore never rebuilds it.
                onAdd = new PlateCheckAction(listener, newContact, 1);
                composer.d0(onAdd);
            }
            W4.a_2 addAction = (W4.a_2) onAdd;
            composer.q(false);
            // Add is unselected, with 0L as color and trailing 48 and 12, the same as the picker
            // button.
            RenderHelpers.actionButton(addIcon, "Add", 0L, false, addAction, composer, 48, 12);
            // Pairs with the input row's W(); the picker button goes into the panel below it, not
            // into the row.
            composer.q(true);
            // This spacer comes from layout c_2.c, not c_2.l as inside the row, and uses the same
            // gap of 6.
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
            d1.f_2 contactsIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.L0_2.a;
            // The contacts icon is built at most once and kept in L0_2.a.
            if (contactsIcon == null) {
                d1.e_2 builder = new d1.e_2("Filled.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                F4.F_2 path = new F4.F_2(4);
                path.n(20.0F, 0.0F);
                path.l(4.0F, 0.0F);
                path.t(2.0F);
                path.k(16.0F);
                path.l(20.0F, 0.0F);
                path.d();
                path.n(4.0F, 24.0F);
                path.k(16.0F);
                path.t(-2.0F);
                path.l(4.0F, 22.0F);
                path.t(2.0F);
                path.d();
                path.n(20.0F, 4.0F);
                path.l(4.0F, 4.0F);
                path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.t(12.0F);
                path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.k(16.0F);
                path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.l(22.0F, 6.0F);
                path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.d();
                path.n(12.0F, 6.75F);
                path.g(1.24F, 0.0F, 2.25F, 1.01F, 2.25F, 2.25F);
                path.p(-1.01F, 2.25F, -2.25F, 2.25F);
                path.o(9.75F, 10.24F, 9.75F, 9.0F);
                path.o(10.76F, 6.75F, 12.0F, 6.75F);
                path.d();
                path.n(17.0F, 17.0F);
                path.l(7.0F, 17.0F);
                path.t(-1.5F);
                path.g(0.0F, -1.67F, 3.33F, -2.5F, 5.0F, -2.5F);
                path.p(5.0F, 0.83F, 5.0F, 2.5F);
                path.l(17.0F, 17.0F);
                path.d();
                d1.e_2.a(builder, path.b, fill);
                contactsIcon = builder.b();
                com.google.android.gms.internal.mlkit_vision_internal_vkp.L0_2.a = contactsIcon;
            }
            composer.T(5004770);
            boolean listenerChanged2 = composer.j(listener);
            Object onPick = composer.I();
            if (listenerChanged2 || onPick == empty) {
                // The picker uses ListenerAction code 13 and keys only on the listener.
                onPick = new PlayerCommandAction(listener, 13);
                composer.d0(onPick);
            }
            W4.a_2 pickAction = (W4.a_2) onPick;
            composer.q(false);
            // The picker runs PlayerCommandAction 13 and sits directly in the panel, between the
            // input row and the call row.
            RenderHelpers.actionButton(contactsIcon, "Pick from contacts", 0L, false, pickAction, composer, 48, 12);
            // The call row holds the direct-call label and its switch.
            o0.O_2 callRowPolicy = o0.N_2.a(start, centerVertically, composer, 48);
            int callRowHash = composer.P;
            F0.m0_2 callRowLocals = composer.n();
            R0.p_2 callRowModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setMeasurePolicy, callRowPolicy);
            F0.b_2.r(composer, setLocals, callRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), callRowHash)) {
                d4.t_2.t(callRowHash, composer, callRowHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, callRowModifier);
            long snowColor = AppColors.colorSnow;
            // The label takes o0.P_2.a() as its modifier, so the switch sits after it.
            C0.o1_2.b("Call 911 directly (skip the dialer)", o0.P_2.a(), snowColor, e7.b(14), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
            // directCall is cast and unboxed, so a null value throws NullPointerException.
            boolean directCall = (Boolean) settings.directCall.getValue();
            composer.T(5004770);
            boolean listenerChanged3 = composer.j(listener);
            Object onChange = composer.I();
            if (listenerChanged3 || onChange == empty) {
                // SettingSink code 8 carries the direct call switch.
                onChange = new SettingSink(listener, 8);
                composer.d0(onChange);
            }
            W4.c_2 onCheckedChange = (W4.c_2) onChange;
            composer.q(false);
            androidx.compose.material3.a_2.a(directCall, onCheckedChange, null, false, null, composer, 0, 124);
            // Pairs with the call row's W().
            composer.q(true);
        } else {
            // The skip branch; only composer.O() runs.
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        // section is a copy of index; the switch below reads it once per call.
        int section = index;
        // modifier is the plain R0.m_2.a used by the inline cases 1, 2 and 4 for their spacers and
        // rows.
        R0.m_2 modifier = R0.m_2.a;
        // changedBit is ORed into changed in case 0 when composer.h(boxScope) returns true.
        int changedBit = 4;
        // listener, empty and settings are read once here and shared by every inline case below.
        RecordingListener listener = handler;
        F0.V empty = F0.k_2.a;
        SettingsState settings = state;
        // Every inline case returns this same Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only case 8 reads position, as its index into the filtered option list.
        int position = 0;
        // Cases 3, 5, 6, 7 and 9 to 14 call the private section methods. Cases 0, 1, 2, 4, 8 and
        // default are drawn inline here.
        switch (section) {
            case 0:
                {
                    // Case 0 receives a scope of type o0.s_2, not the o0.v_2 panel scope every
                    // other case casts to.
                    o0.s_2 boxScope = (o0.s_2) o;
                    F0.p_2 composer = (F0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    R0.h center = R0.c_2.N;
                    // Throws when boxScope is null, naming the receiver $this$BoxWithConstraints.
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // constraints and density are read from the scope; both feed only the
                    // landscape test.
                    long constraints = boxScope.b;
                    M1.c_2 density = boxScope.a;
                    // contentChanged 6 is passed to content.j in both orientations.
                    Integer contentChanged = 6;
                    // When bits 1 and 2 of changed are both clear, they are filled in from
                    // composer.h(boxScope): changedBit 4 when it returns true, 2 otherwise. The
                    // body is skipped only when the result masked with 0x13 equals 18 and
                    // composer.y() is true. Every other combination emits the full layout.
                    if ((((changed & 6) == 0 ? changed | (!composer.h(boxScope) ? 2 : changedBit) : changed) & 0x13) == 18
                            && composer.y()) {
                        composer.O();
                    } else {
                        // Wider than tall: content and bar side by side.
                        int landscape = Float.compare(
                                M1.a_2.d(constraints) ? density.q0(M1.a_2.h(constraints)) : Float.POSITIVE_INFINITY,
                                M1.a_2.c(constraints) ? density.q0(M1.a_2.g(constraints)) : Float.POSITIVE_INFINITY) > 0
                                ? 1 : 0;
                        // landscape is 1 only when the converted width is strictly greater than
                        // the converted height. A side rejected by M1.a_2.d or M1.a_2.c counts as
                        // Float.POSITIVE_INFINITY. So width rejected with height accepted gives
                        // landscape, and both rejected compare equal and give portrait. For
                        // example, 900 by 400 gives 1, and 500 by 500 gives 0.
                        N0.e_2 unusedContent = ContentBindings.cameraContent;
                        // panelListener is the handler field, passed both to the content lambda
                        // and to bottomBar.
                        RecordingListener panelListener = handler;
                        // The same content lambda goes into the box in both orientations. Only the
                        // outer row or column and the bottomBar flag differ.
                        N0.e_2 content = N0.j_2.d(-1051613646, new BottomNavContent(panelListener, settings), composer);
                        // Each branch opens its own T group with its own key; the single q(false)
                        // after the if/else ends whichever one ran.
                        if (landscape != 0) {
                            composer.T(1700517579);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            // The row fills the box through layout c_2.c, arranges with o0.j_2.a
                            // and aligns on R0.c_2.W.
                            o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, R0.c_2.W, composer, 0);
                            int rowHash = composer.P;
                            F0.m0_2 rowLocals = composer.n();
                            R0.p_2 rowModifier = R0.a_2.c(composer, fillMaxSize);
                            p1.j_2.j.getClass();
                            p1.z_2 constructor = p1.i_2.b;
                            composer.W();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.g0();
                            }
                            p1.h setMeasurePolicy = p1.i_2.e;
                            F0.b_2.r(composer, setMeasurePolicy, rowPolicy);
                            p1.h setLocals = p1.i_2.d;
                            F0.b_2.r(composer, setLocals, rowLocals);
                            p1.h setKeyHash = p1.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                                d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
                            }
                            p1.h setModifier = p1.i_2.c;
                            F0.b_2.r(composer, setModifier, rowModifier);
                            // The guard cannot fire while the weight is the literal 1.0. Any
                            // replacement weight must stay above zero, or the message call is
                            // reached.
                            if (!(1.0F > 0.0)) {
                                p0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // With weight 1 and fill true, the box takes all the space the bottom
                            // bar leaves, so the bar after it keeps its own size.
                            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                            // The content box centers its child on R0.c_2.N and receives the
                            // weight modifier.
                            n1.H_2 boxPolicy = o0.p_2.d(center, false);
                            int boxHash = composer.P;
                            F0.m0_2 boxLocals = composer.n();
                            R0.p_2 boxModifier = R0.a_2.c(composer, weightModifier);
                            composer.W();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.g0();
                            }
                            F0.b_2.r(composer, setMeasurePolicy, boxPolicy);
                            F0.b_2.r(composer, setLocals, boxLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.I(), boxHash)) {
                                d4.t_2.t(boxHash, composer, boxHash, setKeyHash);
                            }
                            F0.b_2.r(composer, setModifier, boxModifier);
                            // The content draws inside the weighted box; the q(true) after it
                            // pairs with that box before the bar joins the row.
                            content.j(composer, contentChanged);
                            composer.q(true);
                            // Landscape passes true to bottomBar, and portrait at the other branch
                            // passes false. The trailing numbers differ too (384, 0 here and 0, 4
                            // there), so change them together with the flag.
                            RenderHelpers.bottomBar(state, panelListener, true, composer, 384, 0);
                            // Pairs with the landscape row's W().
                            composer.q(true);
                        } else {
                            composer.T(1700520488);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            // The column fills the box through layout c_2.c and aligns on
                            // R0.c_2.Z, with the content box above the bar.
                            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
                            int columnHash = composer.P;
                            F0.m0_2 columnLocals = composer.n();
                            R0.p_2 columnModifier = R0.a_2.c(composer, fillMaxSize);
                            p1.j_2.j.getClass();
                            p1.z_2 constructor = p1.i_2.b;
                            composer.W();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.g0();
                            }
                            p1.h setMeasurePolicy = p1.i_2.e;
                            F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
                            p1.h setLocals = p1.i_2.d;
                            F0.b_2.r(composer, setLocals, columnLocals);
                            p1.h setKeyHash = p1.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                                d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
                            }
                            p1.h setModifier = p1.i_2.c;
                            F0.b_2.r(composer, setModifier, columnModifier);
                            if (!(1.0F > 0.0)) {
                                p0.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                            n1.H_2 boxPolicy = o0.p_2.d(center, false);
                            int boxHash = composer.P;
                            F0.m0_2 boxLocals = composer.n();
                            R0.p_2 boxModifier = R0.a_2.c(composer, weightModifier);
                            composer.W();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.g0();
                            }
                            F0.b_2.r(composer, setMeasurePolicy, boxPolicy);
                            F0.b_2.r(composer, setLocals, boxLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.I(), boxHash)) {
                                d4.t_2.t(boxHash, composer, boxHash, setKeyHash);
                            }
                            F0.b_2.r(composer, setModifier, boxModifier);
                            content.j(composer, contentChanged);
                            composer.q(true);
                            RenderHelpers.bottomBar(state, panelListener, false, composer, 0, 4);
                            // Pairs with the portrait column's W().
                            composer.q(true);
                        }
                        // Ends the orientation's T group.
                        composer.q(false);
                    }
                    return unit;
                }
            case 1:
                {
                    // Cases 1, 2, 4 and 8 all take the o0.v_2 panel scope and read changed as
                    // Number, like the section methods.
                    o0.v_2 scope = (o0.v_2) o;
                    F0.p_2 composer = (F0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // Size 11 in fog with trailing 438 and 24, the single-panel title style.
                        RenderHelpers.sectionTitle("CAMERA", 11, AppColors.colorFog, null, 0, composer, 438, 24);
                        o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                        o0.b_2 start = o0.j_2.a;
                        float spacing = 8;
                        // The mode row uses 8 spacing and aligns on R0.c_2.W.
                        o0.O_2 rowPolicy = o0.N_2.a(new o0.g_2(spacing), R0.c_2.W, composer, 6);
                        int rowHash = composer.P;
                        F0.m0_2 rowLocals = composer.n();
                        R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
                        p1.j_2.j.getClass();
                        p1.z_2 constructor = p1.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        F0.b_2.r(composer, p1.i_2.e, rowPolicy);
                        F0.b_2.r(composer, p1.i_2.d, rowLocals);
                        p1.h setKeyHash = p1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                            d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
                        }
                        F0.b_2.r(composer, p1.i_2.c, rowModifier);
                        // T(679631734) pairs with the q(false) after the mode loop.
                        composer.T(679631734);
                        // CaptureMode.ALL is cast to Iterable, so its iteration order fixes the
                        // button order.
                        for (CaptureMode captureMode : (Iterable<CaptureMode>) CaptureMode.ALL) {
                            // The ordinal picks the icon, and each icon is built once and kept in
                            // its own static field.
                            int ordinal = captureMode.ordinal();
                            d1.f_2 modeIcon;
                            // Ordinal 0 gets the landscape icon and ordinal 1 the face icon. Any
                            // other ordinal gets the picture-in-picture icon, so a CaptureMode
                            // added later falls to that last branch.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    modeIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.s1_2.a;
                                    if (modeIcon == null) {
                                        d1.e_2 builder = new d1.e_2("Filled.PictureInPicture", 24.0F, 24.0F, 24.0F,
                                                24.0F, 0L, 0, false, 96);
                                        long black = Y0.n_2.b;
                                        Y0.J_2 fill = new Y0.J_2(black);
                                        F4.F_2 path = new F4.F_2(4);
                                        path.n(19.0F, 7.0F);
                                        path.k(-8.0F);
                                        path.t(6.0F);
                                        path.k(8.0F);
                                        path.l(19.0F, 7.0F);
                                        path.d();
                                        path.n(21.0F, 3.0F);
                                        path.l(3.0F, 3.0F);
                                        path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                        path.t(14.0F);
                                        path.g(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                                        path.k(18.0F);
                                        path.g(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                                        path.l(23.0F, 5.0F);
                                        path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                        path.d();
                                        path.n(21.0F, 19.01F);
                                        path.l(3.0F, 19.01F);
                                        path.l(3.0F, 4.98F);
                                        path.k(18.0F);
                                        path.t(14.03F);
                                        path.d();
                                        d1.e_2.a(builder, path.b, fill);
                                        modeIcon = builder.b();
                                        com.google.android.gms.internal.mlkit_vision_internal_vkp.s1_2.a = modeIcon;
                                    }
                                } else {
                                    modeIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.U0_2.a;
                                    if (modeIcon == null) {
                                        d1.e_2 builder = new d1.e_2("Filled.Face", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                                false, 96);
                                        long black = Y0.n_2.b;
                                        Y0.J_2 fill = new Y0.J_2(black);
                                        F4.F_2 path = A0.a_2.d(9.0F, 11.75F);
                                        path.g(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F);
                                        path.p(0.56F, 1.25F, 1.25F, 1.25F);
                                        path.p(1.25F, -0.56F, 1.25F, -1.25F);
                                        path.p(-0.56F, -1.25F, -1.25F, -1.25F);
                                        path.d();
                                        path.n(15.0F, 11.75F);
                                        path.g(-0.69F, 0.0F, -1.25F, 0.56F, -1.25F, 1.25F);
                                        path.p(0.56F, 1.25F, 1.25F, 1.25F);
                                        path.p(1.25F, -0.56F, 1.25F, -1.25F);
                                        path.p(-0.56F, -1.25F, -1.25F, -1.25F);
                                        path.d();
                                        path.n(12.0F, 2.0F);
                                        path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                        path.p(4.48F, 10.0F, 10.0F, 10.0F);
                                        path.p(10.0F, -4.48F, 10.0F, -10.0F);
                                        path.o(17.52F, 2.0F, 12.0F, 2.0F);
                                        path.d();
                                        path.n(12.0F, 20.0F);
                                        path.g(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                        path.g(0.0F, -0.29F, 0.02F, -0.58F, 0.05F, -0.86F);
                                        path.g(2.36F, -1.05F, 4.23F, -2.98F, 5.21F, -5.37F);
                                        path.f(11.07F, 8.33F, 14.05F, 10.0F, 17.42F, 10.0F);
                                        path.g(0.78F, 0.0F, 1.53F, -0.09F, 2.25F, -0.26F);
                                        path.g(0.21F, 0.71F, 0.33F, 1.47F, 0.33F, 2.26F);
                                        path.g(0.0F, 4.41F, -3.59F, 8.0F, -8.0F, 8.0F);
                                        path.d();
                                        d1.e_2.a(builder, path.b, fill);
                                        modeIcon = builder.b();
                                        com.google.android.gms.internal.mlkit_vision_internal_vkp.U0_2.a = modeIcon;
                                    }
                                }
                            } else {
                                modeIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.a1_2.a;
                                if (modeIcon == null) {
                                    d1.e_2 builder = new d1.e_2("Filled.Landscape", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    long black = Y0.n_2.b;
                                    Y0.J_2 fill = new Y0.J_2(black);
                                    F4.F_2 path = new F4.F_2(4);
                                    path.n(14.0F, 6.0F);
                                    path.m(-3.75F, 5.0F);
                                    path.m(2.85F, 3.8F);
                                    path.m(-1.6F, 1.2F);
                                    path.f(9.81F, 13.75F, 7.0F, 10.0F, 7.0F, 10.0F);
                                    path.m(-6.0F, 8.0F);
                                    path.k(22.0F);
                                    path.l(14.0F, 6.0F);
                                    path.d();
                                    d1.e_2.a(builder, path.b, fill);
                                    modeIcon = builder.b();
                                    com.google.android.gms.internal.mlkit_vision_internal_vkp.a1_2.a = modeIcon;
                                }
                            }
                            String modeLabel = captureMode.label;
                            // CaptureMode is compared by reference, which is exact for enum
                            // constants.
                            boolean selected = (CaptureMode) settings.captureMode.getValue() == captureMode;
                            composer.T(-1746271574);
                            // The action captures captureMode, settings and listener, so all three
                            // are keys. The mode is keyed by ordinal.
                            boolean inputsChanged = composer.f(captureMode.ordinal()) | composer.h(settings)
                                    | composer.j(listener);
                            Object onClick = composer.I();
                            if (inputsChanged || onClick == empty) {
                                // UiActionRunner gets the mode, settings and listener;
                                // RecordingCards.cameraPanel builds the same runner for its
                                // buttons, uncached and with a check mark on the current mode
                                // instead of selected.
                                onClick = new UiActionRunner(captureMode, settings, listener);
                                composer.d0(onClick);
                            }
                            W4.a_2 clickAction = (W4.a_2) onClick;
                            composer.q(false);
                            // Every mode button passes 0L as color and trailing 0 and 4; selected
                            // marks the current mode.
                            RenderHelpers.actionButton(modeIcon, modeLabel, 0L, selected, clickAction, composer, 0, 4);
                        }
                        composer.q(false);
                        // Pairs with the mode row's W().
                        composer.q(true);
                        o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        // "PIP" shows the recommendation and the warning about heat. "NONE" says
                        // only the road is recorded. Any other value shows the checking message
                        // until the mode is known.
                        String dualSupport = (String) AppSettings.dualCameraMode.getValue();
                        // dualCameraMode is cast to String; null and any value other than "PIP"
                        // and "NONE" show the checking message, since areEqual compares by value
                        // and returns false for them.
                        C0.o1_2.b(Intrinsics.areEqual(dualSupport, "PIP")
                                ? "Road is recommended. Both runs two cameras at once (720p) and makes the phone work much harder and get warm."
                                : Intrinsics.areEqual(dualSupport, "NONE")
                                ? "This phone can't run both cameras at once, so Both records the road only."
                                : "Checking whether your phone can run both cameras at once\u2026", null,
                                AppColors.colorSnow, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3456, 0, 131058);
                    }
                    return unit;
                }
            case 2:
                {
                    o0.v_2 scope = (o0.v_2) o;
                    F0.p_2 composer = (F0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // Size 11 in fog with trailing 438 and 24, the single-panel title style.
                        RenderHelpers.sectionTitle("VIDEO", 11, AppColors.colorFog, null, 0, composer, 438, 24);
                        // spacing 6 is used by the spacer after the title and again by the spacer
                        // before the burn-in row.
                        float spacing = 6;
                        o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        o0.b_2 start = o0.j_2.a;
                        // The resolution row uses 8 spacing and aligns on R0.c_2.W.
                        o0.O_2 rowPolicy = o0.N_2.a(new o0.g_2(8), R0.c_2.W, composer, 6);
                        int rowHash = composer.P;
                        F0.m0_2 rowLocals = composer.n();
                        R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
                        p1.j_2.j.getClass();
                        p1.z_2 constructor = p1.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        F0.b_2.r(composer, p1.i_2.e, rowPolicy);
                        F0.b_2.r(composer, p1.i_2.d, rowLocals);
                        p1.h setRowKeyHash = p1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                            d4.t_2.t(rowHash, composer, rowHash, setRowKeyHash);
                        }
                        F0.b_2.r(composer, p1.i_2.c, rowModifier);
                        // T(1759173682) pairs with the q(false) after the resolution loop.
                        composer.T(1759173682);
                        // These are resolution choices in lines, labelled "720p" and "1080p". A
                        // stored quality other than these two leaves no button selected.
                        // Buttons use ModeDispatchAction code 0.
                        Iterator resolutionIterator = CollectionsKt.listOf(new Integer[]{720, 1080}).iterator();
                        while (resolutionIterator.hasNext()) {
                            int resolution = ((Number) resolutionIterator.next()).intValue();
                            // The quality icon is built once and kept in X0_2.a, then shared by
                            // both buttons.
                            d1.f_2 qualityIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.X0_2.a;
                            if (qualityIcon == null) {
                                d1.e_2 builder = new d1.e_2("Filled.HighQuality", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                long black = Y0.n_2.b;
                                Y0.J_2 fill = new Y0.J_2(black);
                                F4.F_2 path = new F4.F_2(4);
                                path.n(19.0F, 4.0F);
                                path.l(5.0F, 4.0F);
                                path.g(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.t(12.0F);
                                path.g(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.k(14.0F);
                                path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.l(21.0F, 6.0F);
                                path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.d();
                                path.n(11.0F, 15.0F);
                                path.l(9.5F, 15.0F);
                                path.t(-2.0F);
                                path.k(-2.0F);
                                path.t(2.0F);
                                path.l(6.0F, 15.0F);
                                path.l(6.0F, 9.0F);
                                path.k(1.5F);
                                path.t(2.5F);
                                path.k(2.0F);
                                path.l(9.5F, 9.0F);
                                path.l(11.0F, 9.0F);
                                path.t(6.0F);
                                path.d();
                                path.n(18.0F, 14.0F);
                                path.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                path.k(-0.75F);
                                path.t(1.5F);
                                path.k(-1.5F);
                                path.l(14.75F, 15.0F);
                                path.l(14.0F, 15.0F);
                                path.g(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.t(-4.0F);
                                path.g(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.k(3.0F);
                                path.g(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.t(4.0F);
                                path.d();
                                path.n(14.5F, 13.5F);
                                path.k(2.0F);
                                path.t(-3.0F);
                                path.k(-2.0F);
                                path.t(3.0F);
                                path.d();
                                d1.e_2.a(builder, path.b, fill);
                                qualityIcon = builder.b();
                                com.google.android.gms.internal.mlkit_vision_internal_vkp.X0_2.a = qualityIcon;
                            }
                            String qualityLabel = resolution + "p";
                            // quality is compared as an int, so a stored 1080 marks only the 1080p
                            // button.
                            boolean selected = settings.quality.h() == resolution;
                            composer.T(-1633490746);
                            boolean inputsChanged = composer.j(listener) | composer.f(resolution);
                            Object onClick = composer.I();
                            if (inputsChanged || onClick == empty) {
                                // Code 0 carries the line count itself, 720 or 1080, not a list
                                // position.
                                onClick = new ModeDispatchAction(resolution, 0, listener);
                                composer.d0(onClick);
                            }
                            W4.a_2 clickAction = (W4.a_2) onClick;
                            composer.q(false);
                            RenderHelpers.actionButton(qualityIcon, qualityLabel, 0L, selected, clickAction, composer, 0, 4);
                        }
                        composer.q(false);
                        // Pairs with the resolution row's W(); the explanation follows below the
                        // row.
                        composer.q(true);
                        long fogColor = AppColors.colorFog;
                        // The explanation is in fog at size 12, like the other descriptions.
                        C0.o1_2.b("720p at 30 fps is recommended (about 45 MB a minute). 1080p is sharper but bigger and warmer. Changes apply when you stop recording.",
                                null, fogColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                                0, 131058);
                        o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                        R0.g_2 centerVertically = R0.c_2.X;
                        // The burn-in row arranges with o0.j_2.a and centers its children: a
                        // weighted text column, then the switch.
                        o0.O_2 stampRowPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
                        int stampRowHash = composer.P;
                        F0.m0_2 stampRowLocals = composer.n();
                        R0.p_2 stampRowModifier = R0.a_2.c(composer, modifier);
                        p1.j_2.j.getClass();
                        p1.z_2 stampConstructor = p1.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(stampConstructor);
                        } else {
                            composer.g0();
                        }
                        p1.h setMeasurePolicy = p1.i_2.e;
                        F0.b_2.r(composer, setMeasurePolicy, stampRowPolicy);
                        p1.h setLocals = p1.i_2.d;
                        F0.b_2.r(composer, setLocals, stampRowLocals);
                        p1.h setKeyHash = p1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), stampRowHash)) {
                            d4.t_2.t(stampRowHash, composer, stampRowHash, setKeyHash);
                        }
                        p1.h setModifier = p1.i_2.c;
                        F0.b_2.r(composer, setModifier, stampRowModifier);
                        if (!(1.0F > 0.0)) {
                            p0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the text column the space the switch
                        // leaves.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                        o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
                        int columnHash = composer.P;
                        F0.m0_2 columnLocals = composer.n();
                        R0.p_2 columnModifier = R0.a_2.c(composer, weightModifier);
                        composer.W();
                        if (composer.O) {
                            composer.m(stampConstructor);
                        } else {
                            composer.g0();
                        }
                        F0.b_2.r(composer, setMeasurePolicy, columnPolicy);
                        F0.b_2.r(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                            d4.t_2.t(columnHash, composer, columnHash, setKeyHash);
                        }
                        F0.b_2.r(composer, setModifier, columnModifier);
                        // The title is in snow at the default size, followed by the fog
                        // explanation.
                        C0.o1_2.b("Burn the time, date and place into the video", null, AppColors.colorSnow, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                        C0.o1_2.b("Off saves battery and heat. The same stamp is always saved as a subtitle file with each clip.",
                                null, fogColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                                0, 131058);
                        // Pairs with the text column's W(); the switch comes next in the row.
                        composer.q(true);
                        // The burn-in switch reads burnIn and reports through SettingSink
                        // code 1.
                        boolean stampEnabled = (Boolean) settings.burnIn.getValue();
                        composer.T(5004770);
                        boolean listenerChanged = composer.j(listener);
                        Object onChange = composer.I();
                        if (listenerChanged || onChange == empty) {
                            onChange = new SettingSink(listener, 1);
                            composer.d0(onChange);
                        }
                        W4.c_2 onCheckedChange = (W4.c_2) onChange;
                        composer.q(false);
                        androidx.compose.material3.a_2.a(stampEnabled, onCheckedChange, null, false, null, composer, 0,
                                124);
                        // Pairs with the burn-in row's W().
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                // Each delegating case passes o, o1 and o2 through unchanged and returns the
                // section method's Unit.
                return loopRecordingSection(o, o1, o2);
            case 4:
                {
                    o0.v_2 scope = (o0.v_2) o;
                    F0.p_2 composer = (F0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // Size 11 in fog with trailing 438 and 24, the single-panel title style.
                        RenderHelpers.sectionTitle("IMPACT DETECTION", 11, AppColors.colorFog, null, 0, composer, 438, 24);
                        o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                        o0.b_2 start = o0.j_2.a;
                        o0.O_2 rowPolicy = o0.N_2.a(new o0.g_2(8), R0.c_2.W, composer, 6);
                        int rowHash = composer.P;
                        F0.m0_2 rowLocals = composer.n();
                        R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
                        p1.j_2.j.getClass();
                        p1.z_2 constructor = p1.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        F0.b_2.r(composer, p1.i_2.e, rowPolicy);
                        F0.b_2.r(composer, p1.i_2.d, rowLocals);
                        p1.h setKeyHash = p1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                            d4.t_2.t(rowHash, composer, rowHash, setKeyHash);
                        }
                        F0.b_2.r(composer, p1.i_2.c, rowModifier);
                        // T(-376709068) pairs with the q(false) after the level loop.
                        composer.T(-376709068);
                        // The position is compared with sensitivity: 0 Low, 1 Medium, 2
                        // High. Buttons use ModeDispatchAction code 3.
                        Iterator levelIterator = CollectionsKt.listOf(new String[]{"Low", "Medium", "High"}).iterator();
                        // levelIndex is the list position, so the label order fixes which stored
                        // sensitivity each button stands for.
                        int levelIndex = 0;
                        while (levelIterator.hasNext()) {
                            Object next = levelIterator.next();
                            int nextIndex = levelIndex + 1;
                            if (levelIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String levelLabel = (String) next;
                            d1.f_2 impactIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.M0_2.a();
                            long ivoryColor = AppColors.colorIvory;
                            // A stored 1 marks only Medium; a value outside 0 to 2 marks none.
                            boolean selected = settings.sensitivity.h() == levelIndex;
                            composer.T(-1633490746);
                            boolean inputsChanged = composer.j(listener) | composer.f(levelIndex);
                            Object onClick = composer.I();
                            if (inputsChanged || onClick == empty) {
                                // Each level button keys on its own levelIndex, so every button
                                // keeps the value it was built with.
                                onClick = new ModeDispatchAction(levelIndex, 3, listener);
                                composer.d0(onClick);
                            }
                            W4.a_2 clickAction = (W4.a_2) onClick;
                            composer.q(false);
                            // Levels pass ivory, selected from the comparison above, and trailing
                            // 384 and 0.
                            RenderHelpers.actionButton(impactIcon, levelLabel, ivoryColor, selected, clickAction, composer,
                                    384, 0);
                            levelIndex = nextIndex;
                        }
                        composer.q(false);
                        composer.q(true);
                        // The explanation comes after the row is paired off, so it sits below the
                        // buttons.
                        C0.o1_2.b("A hard bump locks the clip (and the next one, if it happens near the end) so it isn't looped over.",
                                null, AppColors.colorFog, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3462, 0, 131058);
                    }
                    return unit;
                }
            case 5:
                return audioSection(o, o1, o2);
            case 6:
                return scanningSection(o, o1, o2);
            case 7:
                return alertsSection(o, o1, o2);
            case 8:
                {
                    o0.v_2 scope = (o0.v_2) o;
                    F0.p_2 composer = (F0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        long fogColor = AppColors.colorFog;
                        RenderHelpers.sectionTitle("DRIVER ASSIST", 11, fogColor, null, 0, composer, 438, 24);
                        C0.o1_2.b("Camera-based estimates to help, not replace, your attention.", null, fogColor,
                                e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                        // ALERT_LABELS is read here as a raw Iterable; each element is cast to
                        // I4.g_2 only when it is tested or drawn.
                        Iterable options = MainViewModel.ALERT_LABELS;
                        // A fresh filtered copy is built on each render. Every option except
                        // "voice" is kept, in its original order.
                        ArrayList assistOptions = new ArrayList<>();
                        for (Object option : options) {
                            // option.N is compared by value, so only an entry whose N equals
                            // "voice" is dropped; with three entries of which one is "voice", two
                            // rows are drawn.
                            if (!Intrinsics.areEqual(((I4.g_2) option).N, "voice")) {
                                assistOptions.add(option);
                            }
                        }
                        int size = assistOptions.size();
                        // position starts at 0 on every call to g, so each render walks the whole
                        // filtered list once.
                        while (position < size) {
                            Object option = assistOptions.get(position);
                            position++;
                            I4.g_2 pair = (I4.g_2) option;
                            String key = (String) pair.N;
                            String label = (String) pair.O;
                            // Uses the state and handler fields directly, the same objects as
                            // settings and listener. Rows here use size 14, and changed 24576
                            // supplies the 8192 bit alertSettingRow's skip test checks.
                            RecordingCards.alertSettingRow(state, handler, key, label, 14, composer, 24576);
                        }
                    }
                    return unit;
                }
            case 9:
                return pipSection(o, o1, o2);
            case 10:
                return rotationSection(o, o1, o2);
            case 11:
                return hoodLineSection(o, o1, o2);
            case 12:
                return nightModeSection(o, o1, o2);
            case 13:
                return voiceSection(o, o1, o2);
            case 14:
                return sosSection(o, o1, o2);
            default:
                {
                    // The default branch takes the same panel scope and skip test as cases 1 to
                    // 14.
                    o0.v_2 scope = (o0.v_2) o;
                    F0.p_2 composer = (F0.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // This is reached for any index outside 0 to 14. Done uses
                        // StateResetAction code 10 and is drawn as selected.
                        RenderHelpers.sectionTitle("HOOD LINE", 12, AppColors.colorIvory, E1.l_2.S, 0, composer, 3510, 16);
                        // The instruction is in snow at size 13, brighter than the fog
                        // descriptions the single panels use.
                        C0.o1_2.b("Drag the amber line up to just above your hood or dashboard. Anything below it is ignored for plate taps, warnings and detection.",
                                null, AppColors.colorSnow, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3462, 0, 131058);
                        // This uses the same inversion as section 11: a slider value of 0.3 stands
                        // for hoodLine 0.7. Changes go out through SettingSink code 9 instead of
                        // 6.
                        float sliderPosition = 1.0F - settings.hoodLine.h();
                        composer.T(5004770);
                        boolean listenerChanged = composer.j(listener);
                        Object onChange = composer.I();
                        if (listenerChanged || onChange == empty) {
                            onChange = new SettingSink(listener, 9);
                            composer.d0(onChange);
                        }
                        W4.c_2 onValueChange = (W4.c_2) onChange;
                        composer.q(false);
                        // The same 0 to 0.55 range as the hood line panel, so both sliders cover
                        // hoodLine from 1.0 down to 0.45.
                        C0.Z0_2.b(sliderPosition, onValueChange, null, false, kotlin.ranges.RangesKt.rangeTo(0.0F, 0.55F), null, null,
                                composer, 0, 492);
                        // The Done icon comes from I0_2.a() on each pass.
                        d1.f_2 doneIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.I0_2.a();
                        long steelColor = AppColors.colorSteel;
                        composer.T(5004770);
                        boolean stateChanged = composer.h(settings);
                        Object onDone = composer.I();
                        if (stateChanged || onDone == empty) {
                            onDone = new StateResetAction(settings, 10);
                            composer.d0(onDone);
                        }
                        W4.a_2 doneAction = (W4.a_2) onDone;
                        composer.q(false);
                        // Done passes steel, true for selected and trailing 3504 and 0, the only
                        // action button in this class drawn as selected regardless of stored
                        // state.
                        RenderHelpers.actionButton(doneIcon, "Done", steelColor, true, doneAction, composer, 3504, 0);
                    }
                    return unit;
                }
        }
    }
}
