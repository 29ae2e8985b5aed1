/*
 * Builds the app's screens and shared widgets on the composer passed in: the dashboard, the
 * recording view, the clips list, settings, the trip log and trip detail with a tile map, plus
 * titles, cards, buttons and text formatters. Each composable opens a group with composer.U and
 * folds its arguments into a dirty mask from changed and from composer.h, j, g, f or i tests. When
 * the mask matches and composer.y() is true, it takes a branch that only calls composer.O().
 * Otherwise it builds nested nodes, reads AppSettings and SettingsState directly, and keeps
 * callbacks through composer.I and composer.d0. Every composable path ends by storing an object on
 * composer.s().d when that is non-null.
 */
package app.plate;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.E7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.G5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5_2;

import d4.c5_2;
import d4.p4_2;
import d4.q4_2;
import d4.t4_2;
import d4.u4_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.detect.AppSettings;
import app.detect.ClipMeta;
import app.detect.GpsFix;
import app.detect.SrtFormat;
import app.detect.Trip;
import app.detect.VehicleInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract and holding only static members; nothing in this class creates an instance. Its
 * composables call one another: tripDetail, for example, draws with sectionTitle, iconCard,
 * actionButton and tripMap.
 */
public abstract class RenderHelpers {
    /**
     * Abbreviated weekday and month, an unpadded day, and 12-hour time with an AM/PM marker. It is
     * always US English, so the names ignore the device locale. tripDetail formats a trip's start
     * with it, and statusLabel formats timestamps with it when flag is false.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM d · h:mm a", Locale.US);

    /**
     * Top-level screen. When state.inPip is true, only RecordingCards.smallWindowContent is drawn and the method returns at
     * once. Otherwise a full-size box holds either the onboarding header or the main layout,
     * followed by ClipPlayer.playerDialog when a clip is open, ClipPlayer.feedForm when the form has a clip, and RecordingCards.sosPanel when
     * AppSettings.errorText() is non-empty.
     */
    public static final void dashboard(SettingsState state, RecordingListener listener, W4.e_2 content, F0.p_2 composer, int changed) {
        // Runs before composer.U, so a null state throws before any group is opened.
        Intrinsics.checkNotNullParameter(state, "u");
        // form is used only for the null test on form.selectedItem near the end.
        // ClipPlayer.feedForm then receives the whole form, not the selected item.
        FormState form = state.uploadState;
        composer.U(411809081);
        // The third slot is forced to 0x180 (both bits), so `content` is never checked. Worked:
        // with changed = 0 and both checks false, dirty = 2 | 16 | 0x180 = 402, and 402 & 0x93 =
        // 146, so the short branch (composer.O() only) is possible. A 4 in state's slot or a 32 in
        // listener's slot breaks the match.
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(listener) ? 32 : 16) | 0x180;
        W4.e_2 resolvedContent;
        // composer.y() is called only when the mask already matches, since && stops at the first
        // false test. Any slot that shows a change therefore forces the full branch without asking
        // the composer.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
            // The short branch keeps the passed `content`. Only the full branch swaps in
            // ContentBindings.cameraContent, and whichever value results is what the DispatchLambda at
            // the end receives.
            resolvedContent = content;
        } else {
            N0.e_2 defaultContent = ContentBindings.cameraContent;
            // Both ways out of this group close it with composer.q(false) before anything else is
            // built: the early in-pip return and the normal path.
            composer.T(611538650);
            // Early exit: q(false) is issued first so every T(...) in this method still has one
            // q(false) on this path. The object for scope.d is stored here because the shared
            // assignment at the end is never reached, and it is an ActionLambda with tag 0 rather than a
            // DispatchLambda.
            if ((Boolean) state.inPip.getValue()) {
                // dirty & 0xe passes only state's slot, which matches smallWindowContent's first
                // parameter. listener is not passed, so it plays no part on this path.
                RecordingCards.smallWindowContent(state, composer, dirty & 0xe);
                composer.q(false);
                F0.r0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ActionLambda(state, listener, changed, 0);
                    return;
                }
                return;
            }
            composer.q(false);
            // fillMaxSize is reused for the outer box and again inside the main layout's modifier,
            // so both get the same element.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n1.H_2 boxPolicy = o0.p_2.d(R0.c_2.N, false);
            // This node pattern is used for every box, row and column in this file. Read
            // composer.P and composer.n(), turn the modifier into materialized, and call
            // composer.W(). Then call composer.m(constructor) when the boolean field composer.O is
            // true, or composer.g0() otherwise. Finally set policy, locals, hash and modifier
            // through F0.b_2.r. Each block is matched by a later composer.q(true).
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, fillMaxSize);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, boxPolicy);
            F0.b_2.r(composer, p1.i_2.d, locals);
            p1.h setHash = p1.i_2.f;
            // The hash setter runs only when composer.O is true or when composer.I() returns a
            // value that differs from hash. Otherwise the stored hash is left as it is.
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            F0.b_2.r(composer, p1.i_2.c, materialized);
            // The backdrop gets 0.75 on the onboarding screen and 1.0 elsewhere. getScreen() is
            // read again for the branch below, so both uses see the same value only if it does not
            // change between the two calls.
            AppTheme.backdrop(null, Intrinsics.areEqual(state.getScreen(), "onboarding") ? 0.75F : 1.0F, composer, 0);
            // Intrinsics.areEqual also accepts null, so a null screen goes to the main layout
            // rather than throwing.
            if (Intrinsics.areEqual(state.getScreen(), "onboarding")) {
                composer.T(2040522063);
                // dirty & 0x7e keeps state's and listener's slots, bit 0x40 included, and drops
                // bit 0. aboutHeader reads state from 0x0e and listener from 0x30, and bit 0x40
                // makes it use composer.j for listener.
                aboutHeader(dirty & 0x7e, composer, listener, state);
                composer.q(false);
            } else {
                composer.T(2040523828);
                // The main layout is built only away from the onboarding screen. Its content
                // lambda is given both listener and state.
                o0.c_2.a(R0.a_2.a(o0.c_2.f(fillMaxSize), new o0.Z_2(3, 0)), null,
                        N0.j_2.d(1400650646, new SettingsSections(listener, state), composer), composer, 3072);
                composer.q(false);
            }
            // A null clip leaves the player dialog out. The dialog's group is still opened and
            // closed around the test in both cases.
            ClipMeta openClip = (ClipMeta) state.selectedClip.getValue();
            composer.T(2040543363);
            if (openClip != null) {
                composer.T(5004770);
                // The dismiss callback is rebuilt when state's slot reads 4, so it is never left
                // holding an older state. Otherwise the first instance is reused.
                int invalid = (dirty & 0xe) == 4 ? 1 : 0;
                // A stored value equal to F0.k_2.a is handled like a missing one. The first pass
                // therefore always creates the callback and stores it with composer.d0, and later
                // passes reuse it unless invalid is 1.
                Object remembered = composer.I();
                if (invalid != 0 || remembered == F0.k_2.a) {
                    // StateResetAction tags in this file are 0 and 1 for settingsPanel's two
                    // dialogs, 2 here, and 3 for tripDetail's back arrow.
                    remembered = new StateResetAction(state, 2);
                    composer.d0(remembered);
                }
                W4.a_2 onDismiss = (W4.a_2) remembered;
                composer.q(false);
                // Shifting by 3 moves state and listener up one slot, matching ClipPlayer.playerDialog's argument order,
                // where openClip takes slot 0. Worked: dirty holding 4 and 32 gives (4 | 32) << 3
                // = 288, and 288 & 0x3f0 = 288.
                ClipPlayer.playerDialog(openClip, state, listener, onDismiss, composer, dirty << 3 & 0x3f0);
            }
            composer.q(false);
            composer.T(2040545804);
            // The cast to ClipMeta only feeds the null test; the item itself is not used here.
            if ((ClipMeta) form.selectedItem.getValue() != null) {
                // dirty & 0x70 passes only listener's slot, which lines up with ClipPlayer.feedForm's second
                // argument.
                ClipPlayer.feedForm(form, listener, composer, dirty & 0x70);
            }
            composer.q(false);
            composer.T(2040547534);
            // errorText() is called afresh on each pass and never remembered, so the panel follows
            // its current value. An empty string leaves the panel out.
            if (AppSettings.errorText().length() > 0) {
                // dirty & 0x7e carries state's and listener's slots and drops bit 0.
                RecordingCards.sosPanel(dirty & 0x7e, composer, listener, state);
            }
            composer.q(false);
            // Closes the full-size box opened at composer.W() above. The three conditional groups
            // were already closed in turn before it.
            composer.q(true);
            resolvedContent = defaultContent;
        }
        // composer.s() may return null; in that case no object is stored and the method simply
        // ends.
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // changed is passed rather than dirty, so the stored object keeps the caller's
            // original flags together with the content chosen above.
            scope.d = new DispatchLambda(state, listener, resolvedContent, changed, 0);
        }
    }

    /**
     * Clips screen: a title, a usage line, an empty-state card when the list is empty, then the
     * list built by ListContent. The card does not replace the list call, so an empty list still gets the
     * list node after the card.
     */
    public static final void clipsList(int changed, F0.p_2 composer, RecordingListener listener, SettingsState state) {
        Intrinsics.checkNotNullParameter(state, "u");
        // clips is read twice: once for the count in the usage line and once for the empty test
        // below.
        F0.i0_2 clips = state.clips;
        composer.U(466796634);
        // Same slot layout as dashboard without a third argument: state in 0x0e, listener in 0x70. The
        // short branch needs dirty & 0x13 == 18, i.e. both checks false and bit 0 clear (2 | 16 =
        // 18).
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 12);
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, padded);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, columnPolicy);
            F0.b_2.r(composer, p1.i_2.d, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            F0.b_2.r(composer, p1.i_2.c, materialized);
            // 3510 with defaults 16 makes sectionTitle skip its composer.h and composer.g checks
            // and default maxLines to 1. Worked: 3510 & 6 = 6, 3510 & 0x180 = 0x180, 3510 & 0xc00
            // = 0xc00, and 16 & 0x10 is non-zero. settingsPanel, tripDetail and tripLog pass the
            // same pair for their titles.
            sectionTitle("CLIPS", 18, AppColors.accent, E1.l_2.S, 0, composer, 3510, 16);
            // formatSize uses decimal units, so 2,500,000,000 used bytes reads "2.5 GB". The loop
            // limit is printed as the raw number from state.capGb. The count comes from the same
            // list as the empty check below.
            C0.o1_2.b(((List) clips.getValue()).size() + " clips · " + formatSize(state.usedBytes.h()) + " of "
                    + state.capGb.h() + " GB loop limit · saved in Movies/Brightway Calverel", null,
                    AppColors.textSecondary, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                    131058);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(R0.m_2.a, 8));
            composer.T(-673717995);
            if (((List) clips.getValue()).isEmpty()) {
                iconCard(null, ContentBindings.noClipsCard, composer, 48, 1);
            }
            composer.q(false);
            o0.g_2 spacing = new o0.g_2(10);
            composer.T(-1633490746);
            // The list content is given both listener and state, so it is rebuilt when either slot
            // shows a change.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            // Worked: state unchanged (2) and listener changed (32) give invalid = 0 | 1 = 1. A
            // new ListContent then replaces the stored one even though the slot already holds a
            // value.
            Object remembered = composer.I();
            if (invalid != 0 || remembered == F0.k_2.a) {
                remembered = new ListContent(0, listener, state);
                composer.d0(remembered);
            }
            W4.c_2 listContent = (W4.c_2) remembered;
            composer.q(false);
            // spacing is the only layout argument given to the list. The others are null or false,
            // and listContent supplies the items.
            c5_2.a(null, null, null, spacing, null, null, false, null, listContent, composer, 24576);
            // Closes the padded column; the empty-card group was closed just before the list.
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ActionLambda here gets tag 4 and false. settingsPanel passes tag 2 and tripLog tag 1
            // through the same constructor. dashboard and recordingStatus use the state-first
            // constructor with tags 0 and 3.
            scope.d = new ActionLambda(changed, 4, listener, state, false);
        }
    }

    /**
     * Builds a full-width row styled with AppColors.panel, radius 14 and AppColors.warning at
     * 0.35. The row holds the caller's content in a weighted box and a 40-size icon button that
     * calls onClose. recordingStatus uses it for the toast and statusMessage for the banner, both
     * with TextLabelLambda content.
     */
    public static final void sheetHeader(W4.a_2 onClose, N0.e_2 content, F0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.U(-244042322);
        int dirty;
        // A non-zero changed & 6 means the caller already supplied onClose's slot, so composer.j
        // is not asked.
        if ((changed & 6) == 0) {
            dirty = (composer.j(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content is never checked, so only onClose's slot and bit 0 decide the short branch.
        // Worked: statusMessage passes 48, so an unchanged onClose gives 2 | 48 = 50, and 50 &
        // 0x13 = 18. recordingStatus passes 54, which already has 6 set, and 54 & 0x13 = 18.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float radius = 14;
            float vertical;
            // vertical is assigned inside the call and passed again two arguments later, so both
            // of those padding values are 8. The 12 goes to the argument before them.
            R0.p_2 styled = androidx.compose.foundation.layout.a_2.k(p4_2.a(androidx.compose.foundation.a_2.b(E7.a(
                    fillWidth, u0.e_2.a(radius)), AppColors.panel, Y0.D_2.a), 1, Y0.n_2.b(AppColors.warning, 0.35F),
                    u0.e_2.a(radius)), 12, vertical = 8, 0.0F, vertical, 4);
            R0.g_2 centerVertically = R0.c_2.X;
            o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, styled);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setPolicy = p1.i_2.e;
            F0.b_2.r(composer, setPolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true gives the content box the row width left over after the
            // 40-size close button.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            n1.H_2 boxPolicy = o0.p_2.d(R0.c_2.N, false);
            int boxHash = composer.P;
            F0.m0_2 boxLocals = composer.n();
            R0.p_2 boxModifier = R0.a_2.c(composer, element);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, boxPolicy);
            F0.b_2.r(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), boxHash)) {
                d4.t_2.t(boxHash, composer, boxHash, setHash);
            }
            F0.b_2.r(composer, setModifier, boxModifier);
            // content runs inside the weighted box with flags 6, not with bits taken from dirty.
            content.j(composer, 6);
            // Closes the weighted box before the button is added, so the button is the box's
            // sibling in the row.
            composer.q(true);
            // dirty & 0xe hands onClose's slot on unchanged, since onClose is also the button's
            // first argument.
            C0.y0_2.c(onClose, androidx.compose.foundation.layout.c_2.i(modifier, 40), false, null,
                    ContentBindings.closeIcon, composer, dirty & 0xe | 0x30030, 28);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ThemedContent tag 2 keeps onClose, content and the original changed.
            scope.d = new ThemedContent(changed, 2, onClose, content);
        }
    }

    /**
     * Recording screen. A measured inner box holds the camera content and RecordingCards.tappedVehicleCard. Then come an inset
     * image when AppSettings.cabinFrame is set, the status column, floating controls, the AreaSelection.selectionOverlay
     * overlay, the plate panel, and the control column with the buttons placed by orientation.
     */
    public static final void recordingStatus(int changed, F0.p_2 composer, RecordingListener listener, SettingsState state) {
        // cameraContent is always ContentBindings.cameraContent. Even so, it is checked with
        // composer.j and fills slot 2 (256 or 128) as a parameter would.
        N0.e_2 cameraContent = ContentBindings.cameraContent;
        // overlayAlignment places the inset image and five of the six floating buttons;
        // audioButton uses R0.c_2.S instead.
        R0.h overlayAlignment = R0.c_2.P;
        Intrinsics.checkNotNullParameter(state, "u");
        F0.i0_2 panelOpen = state.expanded;
        composer.U(-200728158);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(listener) ? 32 : 16)
                | (composer.j(cameraContent) ? 256 : 128);
        // Worked: unchanged state, listener and cameraContent give 2 | 16 | 128 = 146, and 146 &
        // 0x93 = 146. A changed cameraContent puts 256 in place of 128 and clears bit 7. The
        // masked value then drops to 18 and the full branch runs.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            R0.h topStart = R0.c_2.N;
            n1.H_2 boxPolicy = o0.p_2.d(topStart, false);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            // A tap on the preview picks the car under it (TapSelectHandler); the AreaSelection.selectionOverlay overlay inside takes drags.
            List detections = (List) AppSettings.detections$delegate.getValue();
            // detections is passed as the pointerInput key and also to a new TapSelectHandler
            // built on every pass. The width and height given to the handler are read at that
            // moment.
            R0.p_2 materialized = R0.a_2.c(composer, androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, detections,
                    new TapSelectHandler(state, AppSettings.widthState.getIntValue(), AppSettings.heightState.getIntValue(), detections, listener)));
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setPolicy = p1.i_2.e;
            F0.b_2.r(composer, setPolicy, boxPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, materialized);
            composer.T(1849434622);
            // The size holder is created only when the slot is empty and is never rebuilt.
            // StateUpdater and every later read in this method therefore share one object.
            Object remembered = composer.I();
            F0.V empty = F0.k_2.a;
            if (remembered == empty) {
                // Starts at width 1, height 1: (1 << 32) | 1 = 4,294,967,297. With equal sides the
                // landscape test below is false, so layout is portrait until StateUpdater stores a measured
                // size.
                remembered = F0.b_2.n(new M1.l_2(1L << 32 | 1L & 0xffffffffL));
                composer.d0(remembered);
            }
            F0.a0_2 size = (F0.a0_2) remembered;
            composer.q(false);
            composer.T(5004770);
            Object remembered1 = composer.I();
            if (remembered1 == empty) {
                // StateUpdater tag 0 holds only the size holder, whose identity never changes, so
                // only the empty test decides when it is created.
                remembered1 = new StateUpdater(size, 0);
                composer.d0(remembered1);
            }
            W4.c_2 onSized = (W4.c_2) remembered1;
            composer.q(false);
            // onSized is attached to the inner full-size box. Its size is the one that the
            // landscape test and selectionOverlay read later.
            R0.p_2 sizedModifier = androidx.compose.ui.layout.a_2.e(fillMaxSize, onSized);
            n1.H_2 innerPolicy = o0.p_2.d(topStart, false);
            int innerHash = composer.P;
            F0.m0_2 innerLocals = composer.n();
            R0.p_2 innerModifier = R0.a_2.c(composer, sizedModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, innerPolicy);
            F0.b_2.r(composer, setLocals, innerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), innerHash)) {
                d4.t_2.t(innerHash, composer, innerHash, setHash);
            }
            F0.b_2.r(composer, setModifier, innerModifier);
            // dirty >> 6 & 0xe moves cameraContent's slot down to slot 0. Worked: 256 >> 6 = 4 and
            // 128 >> 6 = 2.
            cameraContent.j(composer, dirty >> 6 & 0xe);
            // Moves listener's slot down to slot 0 (32 >> 3 = 4, 16 >> 3 = 2). The value is reused
            // for every call below whose first argument is listener.
            int listenerFlags = dirty >> 3 & 0xe;
            // state's slot is moved up to slot 1 (4 << 3 = 32) because RecordingCards.tappedVehicleCard takes listener before state.
            RecordingCards.tappedVehicleCard(dirty << 3 & 0x70 | listenerFlags, composer, listener, state);
            // Closes the measured box. What follows is built as siblings inside the outer box that
            // receives taps.
            composer.q(true);
            // A null frame leaves the inset out, but the inset's group is opened and closed either
            // way.
            Bitmap cabinFrame = (Bitmap) AppSettings.cabinFrame.getValue();
            composer.T(-763791678);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (cabinFrame != null) {
                Y0.d_2 image = new Y0.d_2(cabinFrame);
                R0.p_2 aligned = boxScope.a(overlayAlignment);
                float corner = 12;
                t4_2.b(image, "Inside camera",
                        p4_2.a(E7.a(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.k(aligned,
                        0.0F, 70, corner, 0.0F, 9), 110), u0.e_2.a(corner)), 1, AppColors.outline, u0.e_2.a(corner)),
                        composer, 48, 248);
            }
            composer.q(false);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float padding = 12;
            float gap = 10;
            R0.p_2 topBarModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, padding, gap);
            o0.d_2 top = o0.j_2.c;
            R0.f_2 start = R0.c_2.Z;
            o0.u_2 columnPolicy = o0.t_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            F0.m0_2 columnLocals = composer.n();
            R0.p_2 columnModifier = R0.a_2.c(composer, topBarModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, columnPolicy);
            F0.b_2.r(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                d4.t_2.t(columnHash, composer, columnHash, setHash);
            }
            F0.b_2.r(composer, setModifier, columnModifier);
            R0.g_2 centerVertically = R0.c_2.X;
            o0.b_2 startArrangement = o0.j_2.a;
            o0.O_2 rowPolicy = o0.N_2.a(startArrangement, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.m0_2 rowLocals = composer.n();
            R0.p_2 rowModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, rowPolicy);
            F0.b_2.r(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                d4.t_2.t(rowHash, composer, rowHash, setHash);
            }
            F0.b_2.r(composer, setModifier, rowModifier);
            // While recording, this shows a blinking dot, the elapsed time and an optional LOCKED
            // tag; otherwise it shows a single Ready label. Each branch has its own group.
            boolean recording = AppSettings.isRecording();
            Q3.a_2 rectangle = Y0.D_2.a;
            F0.Q0_2 sizeState;
            if (recording) {
                composer.T(-241246661);
                F0.g0_2 now = AppSettings.now;
                // Blinks the recording dot once per second.
                int blinkOn = now.h() / 1000 % 2 == 0L ? 1 : 0;
                float dot = 8;
                o0.p_2.a(androidx.compose.foundation.a_2.b(E7.a(androidx.compose.foundation.layout.c_2.i(modifier, dot),
                        u0.e_2.a(4)), blinkOn != 0 ? AppColors.danger : Y0.n_2.b(AppColors.danger, 0.3F), rectangle),
                        composer, 0);
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
                // Elapsed time is now minus recordingStart, and formatDuration clamps negative
                // values to 0:00. Worked: 125,400 ms gives 125 s, shown as REC 2:05.
                String recText = "REC ".concat(formatDuration(now.h() - AppSettings.recordingStart.h()));
                long danger = AppColors.danger;
                long fontSize = e7.b(12);
                // sizeState is set in both branches to the same object as size, so it is
                // definitely assigned after the if.
                sizeState = size;
                E1.l_2 bold = E1.l_2.S;
                C0.o1_2.b(recText, null, danger, fontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        200064, 0, 131026);
                // LOCKED can appear only while recording, because this test sits inside the
                // recording branch.
                if ((Boolean) AppSettings.locked.getValue()) {
                    o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, dot));
                    C0.o1_2.b("LOCKED", null, AppColors.warning, e7.b(11), bold, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 200070, 0, 131026);
                }
                composer.q(false);
            } else {
                sizeState = size;
                composer.T(1516254196);
                C0.o1_2.b("Ready", null, AppColors.textSecondary, e7.b(12), E1.l_2.Q, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 200070, 0, 131026);
                composer.q(false);
            }
            o0.c_2.b(composer, o0.P_2.a());
            composer.T(1516258580);
            if ((Boolean) AppSettings.nightMode.getValue()) {
                d1.f_2 nightIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.i1_2.a();
                long nightTint = AppColors.info;
                C0.V.b(nightIcon, "Night mode", androidx.compose.foundation.layout.c_2.i(modifier, 16), nightTint,
                        composer, 3504, 0);
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
            }
            composer.q(false);
            composer.T(1516263676);
            if ((Boolean) AppSettings.voiceListening.getValue()) {
                // The mic vector is built on first use and stored back into g1_2.a. Later passes
                // reuse that instance instead of running the path commands again.
                d1.f_2 micIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.g1_2.a;
                if (micIcon == null) {
                    d1.e_2 builder = new d1.e_2("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                    F4.F_2 path = A0.a_2.d(12.0F, 14.0F);
                    path.g(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                    path.l(15.0F, 5.0F);
                    path.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    path.o(9.0F, 3.34F, 9.0F, 5.0F);
                    path.t(6.0F);
                    path.g(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                    path.d();
                    path.n(17.3F, 11.0F);
                    path.g(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                    path.o(6.7F, 14.0F, 6.7F, 11.0F);
                    path.l(5.0F, 11.0F);
                    path.g(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                    path.l(11.0F, 21.0F);
                    path.k(2.0F);
                    path.t(-3.28F);
                    path.g(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                    path.k(-1.7F);
                    path.d();
                    d1.e_2.a(builder, path.b, fill);
                    micIcon = builder.b();
                    com.google.android.gms.internal.mlkit_vision_internal_vkp.g1_2.a = micIcon;
                }
                long accent = AppColors.accent;
                C0.V.b(micIcon, "Listening for save clip", androidx.compose.foundation.layout.c_2.i(modifier, 16),
                        accent, composer, 3504, 0);
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
            }
            composer.q(false);
            // isScanning() picks the icon, label and tint through three separate calls.
            d1.f_2 scanIcon = state.isScanning() ? r5_2.a() : G5.a();
            String scanLabel = state.isScanning() ? "Scanning on" : "Scanning off";
            long scanTint = state.isScanning() ? AppColors.accent : AppColors.textSecondary;
            R0.p_2 scanSize = androidx.compose.foundation.layout.c_2.i(modifier, 22);
            composer.T(-1633490746);
            int listenerBits = dirty & 0x70;
            int stateBits = dirty & 0xe;
            // Rebuilt when listener's slot is 32 or state's slot is 4, since ToggleAction is given both.
            int scanInvalid = (listenerBits != 32 ? 0 : 1) | (stateBits == 4 ? 1 : 0);
            Object remembered2 = composer.I();
            if (scanInvalid != 0 || remembered2 == empty) {
                // This ToggleAction uses the (listener, state) constructor; aboutHeader passes tag
                // 1 before those two.
                remembered2 = new ToggleAction(listener, state);
                composer.d0(remembered2);
            }
            W4.a_2 onScanClick = (W4.a_2) remembered2;
            composer.q(false);
            // Every clickable call in this file passes false, null and 7 around its callback; only
            // the callback differs.
            C0.V.b(scanIcon, scanLabel, androidx.compose.foundation.a_2.e(scanSize, false, null, onScanClick, 7),
                    scanTint, composer, 0, 0);
            composer.q(true);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
            SimpleDateFormat stampFormat = SrtFormat.TIMESTAMP_FORMAT;
            F0.g0_2 now = AppSettings.now;
            // Math.max keeps the stamp time at 1 or more, so a now of 0 or below never reaches
            // formatStampLine.
            long stampTime = Math.max(now.h(), 1L);
            GpsFix lastFix = (GpsFix) AppSettings.lastFix.getValue();
            ((Boolean) state.mph.getValue()).getClass();
            // lastFix is passed exactly as read, null included.
            String stamp = SrtFormat.formatStampLine(stampTime, lastFix);
            long white = Y0.n_2.c;
            long stampColor = Y0.n_2.b(white, 0.72F);
            long stampSize = e7.b(10);
            float pill = 8;
            C0.o1_2.b(stamp,
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(E7.a(modifier,
                    u0.e_2.a(pill)), Y0.D_2.c(1711276032), rectangle), pill, 3), stampColor, stampSize, null,
                    E1.q_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 1576320, 0, 130992);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
            // hazardCard takes listener first, so it gets listenerFlags.
            RecordingCards.hazardCard(listener, composer, listenerFlags);
            // Closes the top-bar column; the status row inside it was closed earlier.
            composer.q(true);
            composer.T(-763722343);
            // The floating items appear only with no vehicle info, the panel closed and no plate
            // visible; any one of the three hides them all. The five aligned by overlayAlignment
            // use top offsets 78, 140, 192, 244 and 296, so moving one means rechecking its neighbours.
            if ((VehicleInfo) AppSettings.vehicle.getValue() == null && !(Boolean) panelOpen.getValue()
                    && !state.plateVisible()) {
                RecordingCards.zoomButtons(listener, androidx.compose.foundation.layout.a_2.k(boxScope.a(overlayAlignment), 0.0F, 78, 14,
                        0.0F, 9), composer, listenerFlags);
                R0.p_2 alignedEnd = boxScope.a(overlayAlignment);
                float endPadding = 18;
                RecordingCards.moreButton(state, androidx.compose.foundation.layout.a_2.k(alignedEnd, 0.0F, 140, endPadding, 0.0F, 9), composer,
                        stateBits);
                RecordingCards.smallWindowButton(listener, androidx.compose.foundation.layout.a_2.k(boxScope.a(overlayAlignment), 0.0F, 192,
                        endPadding, 0.0F, 9), composer, listenerFlags);
                RecordingCards.audioButton(listener, androidx.compose.foundation.layout.a_2.k(boxScope.a(R0.c_2.S), 0.0F, 80, gap, 0.0F, 9),
                        composer, listenerFlags);
                AreaSelection.clipsButton(state, androidx.compose.foundation.layout.a_2.k(boxScope.a(overlayAlignment), 0.0F, 244, endPadding,
                        0.0F, 9), composer, stateBits);
                RecordingCards.alertsButton(state, androidx.compose.foundation.layout.a_2.k(boxScope.a(overlayAlignment), 0.0F, 296, endPadding,
                        0.0F, 9), composer);
            }
            composer.q(false);
            composer.T(-763706712);
            // This test does not depend on the floating-items test above. The overlay can
            // therefore show while the panel is open or a plate is visible.
            if (state.isScanning()) {
                // The measured size reaches AreaSelection.selectionOverlay still packed, width in the high 32 bits.
                long boxSize = ((M1.l_2) sizeState.getValue()).a;
                composer.T(5004770);
                int listenerChanged = listenerBits != 32 ? 0 : 1;
                Object remembered3 = composer.I();
                // Only listener is given to SettingSink, so only its slot forces a rebuild.
                if (listenerChanged != 0 || remembered3 == empty) {
                    remembered3 = new SettingSink(listener, 0);
                    composer.d0(remembered3);
                }
                W4.c_2 onOverlay = (W4.c_2) remembered3;
                composer.q(false);
                // stateBits passes state's slot unchanged, because selectionOverlay takes state
                // first.
                AreaSelection.selectionOverlay(state, boxSize, onOverlay, composer, stateBits);
            }
            composer.q(false);
            // While the hood line is dragged on the live view, the line and its drag lie over the preview.
            RecordingCards.hoodLine(listener, state, composer);
            composer.T(-763704505);
            // manualReadCard takes state and then listener, so dirty & 0x7e passes both slots in
            // place. The card is aligned by R0.c_2.R.
            if (state.plateVisible()) {
                RecordingCards.manualReadCard(state, listener, boxScope.a(R0.c_2.R), composer, dirty & 0x7e);
            }
            composer.q(false);
            // Width packed in the high 32 bits, height in the low 32 bits.
            int landscape;
            // Worked: a measured 1920 by 1080 box packs as 1920 << 32 | 1080, and 1920 > 1080
            // gives landscape 1. Equal sides, as in the initial 1 by 1, give 0.
            if ((int) (((M1.l_2) sizeState.getValue()).a >> 32) > (int) (((M1.l_2) sizeState.getValue()).a
                    & 0xffffffffL)) {
                landscape = 1;
            } else {
                landscape = 0;
            }
            // Landscape aligns the controls with R0.c_2.T and passes 0.55 to the same call that
            // builds fillWidth. Portrait uses R0.c_2.U with 1.0. Both add a padding of 12.
            R0.p_2 controlsModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.b(boxScope.a(landscape != 0 ? R0.c_2.T : R0.c_2.U),
                    landscape != 0 ? 0.55F : 1.0F), padding);
            o0.u_2 controlsPolicy = o0.t_2.a(new o0.g_2(gap), start, composer, 6);
            int controlsHash = composer.P;
            F0.m0_2 controlsLocals = composer.n();
            R0.p_2 controlsMaterialized = R0.a_2.c(composer, controlsModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, controlsPolicy);
            F0.b_2.r(composer, setLocals, controlsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), controlsHash)) {
                d4.t_2.t(controlsHash, composer, controlsHash, setHash);
            }
            F0.b_2.r(composer, setModifier, controlsMaterialized);
            // settingsPanels always runs; cameraPanel below is added only while panelOpen is true.
            RecordingCards.settingsPanels(listener, state, composer);
            composer.T(-1661539528);
            if ((Boolean) panelOpen.getValue()) {
                RecordingCards.cameraPanel(dirty & 0x7e, composer, listener, state);
            }
            composer.q(false);
            RecordingCards.plateCandidateCard(listener, composer, listenerFlags);
            RecordingCards.sosButton(listener, composer, listenerFlags);
            // The toast lives for 5000 ms after toastTime; at or past that point it is set to null
            // for this pass. Worked: toastTime 10,000 with now 14,999 keeps it, and now 15,000
            // drops it.
            String toast = (String) AppSettings.toastText.getValue();
            if (toast == null || now.h() - AppSettings.toastTime.h() >= 5000L) {
                toast = null;
            }
            composer.T(-1661534730);
            if (toast != null) {
                composer.T(1849434622);
                Object remembered4 = composer.I();
                // The close callback holds only tag 7 and no value from this pass, so it is
                // created once and then reused.
                if (remembered4 == empty) {
                    remembered4 = new actions.a_2(7);
                    composer.d0(remembered4);
                }
                W4.a_2 onCloseToast = (W4.a_2) remembered4;
                composer.q(false);
                // TextLabelLambda tag 0 gets this pass's toast text. 54 sets both bits of 6, so
                // sheetHeader does not check onClose again.
                sheetHeader(onCloseToast, N0.j_2.d(-1852801086, new TextLabelLambda(toast, 0), composer), composer, 54);
            }
            composer.q(false);
            // Passing 0 lets statusMessage take its short branch whenever composer.y() allows it.
            statusMessage(0, composer);
            o0.O_2 alertRowPolicy = o0.N_2.a(startArrangement, R0.c_2.Y, composer, 48);
            int alertRowHash = composer.P;
            F0.m0_2 alertRowLocals = composer.n();
            R0.p_2 alertRowModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, alertRowPolicy);
            F0.b_2.r(composer, setLocals, alertRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), alertRowHash)) {
                d4.t_2.t(alertRowHash, composer, alertRowHash, setHash);
            }
            F0.b_2.r(composer, setModifier, alertRowModifier);
            String alert = (String) AppSettings.alertText.getValue();
            // Null alerts are dropped, and so are those for which StringsKt.startsWith(alert, "SPEED", false)
            // holds.
            if (alert == null || StringsKt.startsWith(alert, "SPEED", false)) {
                alert = null;
            }
            composer.T(-473358962);
            // The alert box uses AppColors.danger with white text. A dropped alert builds nothing
            // inside the group.
            if (alert != null) {
                R0.p_2 alertModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                        E7.a(modifier, u0.e_2.a(pill)), AppColors.danger, rectangle), gap, pill);
                n1.H_2 alertPolicy = o0.p_2.d(topStart, false);
                int alertHash = composer.P;
                F0.m0_2 alertLocals = composer.n();
                R0.p_2 alertMaterialized = R0.a_2.c(composer, alertModifier);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, setPolicy, alertPolicy);
                F0.b_2.r(composer, setLocals, alertLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), alertHash)) {
                    d4.t_2.t(alertHash, composer, alertHash, setHash);
                }
                F0.b_2.r(composer, setModifier, alertMaterialized);
                C0.o1_2.b(alert, null, white, 0L, E1.l_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992,
                        0, 131034);
                composer.q(true);
            }
            composer.q(false);
            o0.c_2.b(composer, o0.P_2.a());
            // Closes the alert row; the controls column stays open for the portrait buttons.
            composer.q(true);
            composer.T(-1661518641);
            float buttonGap;
            // In portrait, the record and save buttons go in a row at the end of the controls
            // column. In landscape, they are built in a separate column after the controls column
            // closes.
            if (landscape == 0) {
                // buttonGap is assigned in both branches so the landscape column can reuse the
                // same value of 10.
                o0.O_2 buttonRowPolicy = o0.N_2.a(new o0.g_2(buttonGap = gap), centerVertically, composer, 54);
                int buttonRowHash = composer.P;
                F0.m0_2 buttonRowLocals = composer.n();
                R0.p_2 buttonRowModifier = R0.a_2.c(composer, modifier);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, setPolicy, buttonRowPolicy);
                F0.b_2.r(composer, setLocals, buttonRowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), buttonRowHash)) {
                    d4.t_2.t(buttonRowHash, composer, buttonRowHash, setHash);
                }
                F0.b_2.r(composer, setModifier, buttonRowModifier);
                // listenerFlags leaves m's slot at 0, so buttonRow checks m with composer.h.
                buttonRow(listener, o0.P_2.a(), composer, listenerFlags);
                composer.q(true);
            } else {
                buttonGap = gap;
            }
            composer.q(false);
            // Closes the controls column opened for controlsModifier.
            composer.q(true);
            composer.T(-763666610);
            if (landscape != 0) {
                R0.p_2 sideModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.k(
                        boxScope.a(R0.c_2.V), 0.0F, 0.0F, 76, padding, 3), 150);
                o0.u_2 sidePolicy = o0.t_2.a(new o0.g_2(buttonGap), start, composer, 6);
                int sideHash = composer.P;
                F0.m0_2 sideLocals = composer.n();
                R0.p_2 sideMaterialized = R0.a_2.c(composer, sideModifier);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, setPolicy, sidePolicy);
                F0.b_2.r(composer, setLocals, sideLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), sideHash)) {
                    d4.t_2.t(sideHash, composer, sideHash, setHash);
                }
                F0.b_2.r(composer, setModifier, sideMaterialized);
                // listenerFlags | 0x30 fills m's slot, so buttonRow does not check m. The portrait
                // call leaves that slot empty for buttonRow to check.
                buttonRow(listener, androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), composer,
                        listenerFlags | 0x30);
                composer.q(true);
            }
            composer.q(false);
            // Closes the outer box that receives taps.
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ActionLambda tag 3 uses the state-first constructor, as dashboard's early exit does
            // with tag 0.
            scope.d = new ActionLambda(state, listener, changed, 3);
        }
    }

    /**
     * Draws t at the given size with color, weight and a line limit. defaults & 8 replaces weight
     * with E1.l_2.P and defaults & 16 sets maxLines to 1, both only on the full branch. Callers
     * that pass a null weight also pass defaults 24, so the null is replaced before use. size is
     * never checked, so its slot reaches the mask only through changed.
     */
    public static final void sectionTitle(String t, int size, long color, E1.l_2 weight, int maxLines, F0.p_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(t, "t");
        composer.U(-205644103);
        int dirty;
        // A non-zero changed & 6 means the caller supplied t's slot; otherwise composer.h(t) adds
        // 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.h(t) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(color) ? 256 : 128;
        }
        // resolvedWeight is assigned in all three branches, so it is definitely assigned. On the
        // short branch, a defaulted weight stays as passed, null included, and that value goes to
        // the stored object.
        int weightDefault = defaults & 8;
        E1.l_2 resolvedWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
            resolvedWeight = weight;
        } else if ((changed & 0xc00) == 0) {
            resolvedWeight = weight;
            dirty |= composer.h(weight) ? 2048 : 1024;
        } else {
            resolvedWeight = weight;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(maxLines) ? 16384 : 8192;
        }
        // The mask needs bits 1, 4, 7, 10 and 13 set with bit 0 clear. Bit 4 lies in size's slot
        // and comes only from changed. Worked: changed 3510 with defaults 16 gives 3510 | 0x6000.
        // Masking that with 0x2493 leaves 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.O();
        } else {
            if (weightDefault != 0) {
                resolvedWeight = E1.l_2.P;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            long fontSize = e7.b(size);
            long letterSpacing = e7.a(0.6);
            // t's slot and color's 0x380 keep their places. weight's bits move up by 6 (0xc00 << 6
            // = 0x30000). maxLines' bits move down by 3 into the second flag word (0x6000 >> 3 =
            // 0xc00).
            C0.o1_2.b(t, null, color, fontSize, resolvedWeight, E1.q_2.c, letterSpacing, null, 0L, 2, false, maxLines,
                    0, null, composer, dirty & 0xe | 0xd80000 | dirty & 0x380 | 0x70000 & dirty << 6,
                    dirty >> 3 & 0x1c00 | 0x30, 120594);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // On the full branch, the object stores weight and maxLines after defaulting, together
            // with the original changed and defaults.
            scope.d = new RecordingTitleContent(t, size, color, resolvedWeight, maxLines, changed, defaults);
        }
    }

    /**
     * Shows the latest AppSettings.previewFrame bitmap when there is one. Otherwise it shows a
     * b0.i_2 view, created once, while AppSettings.cameraActive is true, or a dimmed box with a
     * title when it is not. With no arguments to check, it can take the short branch only when
     * changed is 0.
     */
    public static final void cameraPreview(int changed, F0.p_2 composer) {
        composer.U(471964994);
        if (changed == 0 && composer.y()) {
            composer.O();
        } else {
            Bitmap frame = (Bitmap) AppSettings.previewFrame.getValue();
            if (frame != null) {
                composer.T(-1708169254);
                t4_2.b(new Y0.d_2(frame), null, androidx.compose.foundation.layout.c_2.c, composer, 25008, 232);
                composer.q(false);
            } else {
                F0.i0_2 cameraActive = AppSettings.cameraActive;
                if ((Boolean) cameraActive.getValue()) {
                    composer.T(-1413508407);
                    // The context is used only on the pass that creates the view. Later passes
                    // keep the stored view whatever the context then is.
                    Context context = (Context) composer.l(q1.N_2.b);
                    composer.T(1849434622);
                    Object remembered = composer.I();
                    F0.V empty = F0.k_2.a;
                    if (remembered == empty) {
                        b0.i_2 created = new b0.i_2(context);
                        remembered = created;
                        // Mode and scale type are set before the view is stored, so every later
                        // pass gets the configured view.
                        created.setImplementationMode(b0.f_2.PERFORMANCE);
                        created.setScaleType(b0.g_2.FILL_CENTER);
                        composer.d0(remembered);
                    }
                    b0.i_2 previewView = (b0.i_2) remembered;
                    composer.q(false);
                    composer.T(5004770);
                    boolean viewChanged = composer.j(previewView);
                    Object remembered1 = composer.I();
                    if (viewChanged || remembered1 == empty) {
                        // SurfaceProviderEffect tag 0 goes to F0.b_2.c together with the view, and
                        // tag 1 is the factory handed to a_2.b. Both are keyed on the view through
                        // composer.j.
                        remembered1 = new SurfaceProviderEffect(previewView, 0);
                        composer.d0(remembered1);
                    }
                    W4.c_2 viewEffect = (W4.c_2) remembered1;
                    composer.q(false);
                    F0.b_2.c(previewView, viewEffect, composer);
                    composer.T(5004770);
                    boolean viewChanged1 = composer.j(previewView);
                    Object remembered2 = composer.I();
                    if (viewChanged1 || remembered2 == empty) {
                        remembered2 = new SurfaceProviderEffect(previewView, 1);
                        composer.d0(remembered2);
                    }
                    W4.c_2 viewFactory = (W4.c_2) remembered2;
                    composer.q(false);
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, androidx.compose.foundation.layout.c_2.c, null,
                            composer, 48);
                    composer.q(false);
                } else {
                    composer.T(-1708146956);
                    R0.p_2 dimmed = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                            Y0.D_2.c(1711276032), Y0.D_2.a);
                    n1.H_2 boxPolicy = o0.p_2.d(R0.c_2.R, false);
                    int hash = composer.P;
                    F0.m0_2 locals = composer.n();
                    R0.p_2 materialized = R0.a_2.c(composer, dimmed);
                    p1.j_2.j.getClass();
                    p1.z_2 constructor = p1.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.g0();
                    }
                    F0.b_2.r(composer, p1.i_2.e, boxPolicy);
                    F0.b_2.r(composer, p1.i_2.d, locals);
                    p1.h setHash = p1.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                        d4.t_2.t(hash, composer, hash, setHash);
                    }
                    F0.b_2.r(composer, p1.i_2.c, materialized);
                    sectionTitle(((Boolean) cameraActive.getValue()).booleanValue() ? "STARTING CAMERA…" : "CAMERA OFF",
                            14, AppColors.textSecondary, null, 0, composer, 432, 24);
                    // Closes the dimmed box; the next call closes this branch's group.
                    composer.q(true);
                    composer.q(false);
                }
            }
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ContextFoldFunction tags in this file are 0 here, and 1 and 2 in statusMessage.
            scope.d = new ContextFoldFunction(changed, 0);
        }
    }

    /**
     * Onboarding content: a scrolling column with the title block, two cards from ContentBindings,
     * and a full-width start button of size 52. Clicking the button runs ToggleAction tag 1 over
     * listener and state.
     */
    public static final void aboutHeader(int changed, F0.p_2 composer, RecordingListener listener, SettingsState state) {
        Intrinsics.checkNotNullParameter(state, "u");
        composer.U(65855086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // listener sits in 0x30. It is checked with composer.j when changed has 0x40 and with
        // composer.h otherwise. Worked: dashboard's dirty & 0x7e with nothing changed is 2 | 16 =
        // 18, so neither slot is checked again, and 18 & 0x13 = 18.
        int dirty1 = (changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? composer.h(listener) : composer.j(listener)) ? 32 : 16) : dirty;
        if ((dirty1 & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            R0.p_2 scrollModifier = u4_2.b(androidx.compose.foundation.layout.a_2.g(o0.c_2.f(
                    androidx.compose.foundation.layout.c_2.c), 22), u4_2.a(composer), true);
            o0.b_2 startArrangement = o0.j_2.a;
            float spacing = 14;
            o0.u_2 columnPolicy = o0.t_2.a(new o0.g_2(spacing), R0.c_2.Z, composer, 6);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, scrollModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setPolicy = p1.i_2.e;
            F0.b_2.r(composer, setPolicy, columnPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, materialized);
            R0.m_2 modifier = R0.m_2.a;
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 30));
            R0.p_2 headerModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, 10, 0.0F, 120, 5);
            R0.f_2 centerHorizontally = R0.c_2.a0;
            o0.u_2 headerPolicy = o0.t_2.a(o0.j_2.c, centerHorizontally, composer, 48);
            int headerHash = composer.P;
            F0.m0_2 headerLocals = composer.n();
            R0.p_2 headerMaterialized = R0.a_2.c(composer, headerModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, headerPolicy);
            F0.b_2.r(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), headerHash)) {
                d4.t_2.t(headerHash, composer, headerHash, setHash);
            }
            F0.b_2.r(composer, setModifier, headerMaterialized);
            long textPrimary = AppColors.textPrimary;
            // The packed pair 0.0 and 3.0 uses the same layout as the sizes: the first float's raw
            // bits sit in the high 32 bits and the second's in the low 32.
            C0.o1_2.b("Brightway", null, textPrimary, e7.b(42), E1.l_2.R, null, e7.a(-0.5), null, 0L, 0, false, 0, 0,
                    new A1.O_2(0L, 0L, null, 0L,
                    new Y0.G_2(Y0.D_2.d(2566914048L),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(3.0F) & 0xffffffffL, 12.0F), 0,
                    0L, 16769023), composer, 200070, 1572864, 65362);
            long highlight = AppColors.highlight;
            long subtitleSize = e7.b(15);
            E1.l_2 semiBold = E1.l_2.Q;
            C0.o1_2.b("CALVEREL", null, highlight, subtitleSize, semiBold, null, e7.b(4), null, 0L, 0, false, 0, 0,
                    null, composer, 12782982, 0, 130898);
            R0.p_2 barModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 72), 3);
            // A two-stop gradient from gradientStart to gradientEnd fills the bar drawn below the
            // subtitle.
            Y0.n_2[] gradient = new Y0.n_2[2];
            long gradientStart = AppColors.gradientStart;
            gradient[0] = new Y0.n_2(gradientStart);
            long gradientEnd = AppColors.gradientEnd;
            gradient[1] = new Y0.n_2(gradientEnd);
            o0.p_2.a(androidx.compose.foundation.a_2.a(barModifier, Q3.a_2.x(CollectionsKt.listOf(gradient))), composer, 6);
            composer.q(true);
            C0.o1_2.b("Your phone, as a calverel that sees the road.", null, textPrimary, e7.b(20), semiBold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // Both cards use the default modifier (48, 1), as every iconCard call in this file
            // does.
            iconCard(null, ContentBindings.onboardingIntro, composer, 48, 1);
            iconCard(null, ContentBindings.onboardingDetails, composer, 48, 1);
            composer.T(-1633490746);
            int stateChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            // ToggleAction is given listener and state. It is rebuilt when listener's slot shows 32, when bit
            // 0x40 is set and composer.j(listener) is true, or when state's slot shows 4.
            int invalid = ((dirty1 & 0x70) != 32 && ((dirty1 & 0x40) == 0 || !composer.j(listener)) ? 0 : 1)
                    | stateChanged;
            Object remembered = composer.I();
            if (invalid != 0 || remembered == F0.k_2.a) {
                // Tag 1 separates this ToggleAction from the scanning toggle in recordingStatus,
                // which uses the (listener, state) constructor.
                remembered = new ToggleAction(1, listener, state);
                composer.d0(remembered);
            }
            W4.a_2 onStart = (W4.a_2) remembered;
            composer.q(false);
            R0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 52);
            // spacing (14) also serves as the button's corner radius.
            u0.d_2 shape = u0.e_2.a(spacing);
            o0.J_2 contentPadding = C0.q_2.a;
            C0.y0_2.b(onStart, buttonModifier, false, shape, C0.q_2.a(AppColors.accent, AppColors.onAccent, composer),
                    null, null, null, N0.j_2.d(1332725960, new EmergencyContactsButtonContent(state, 0), composer), composer, 805306416, 484);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // DialogActionContent tag 0 holds state, listener and the original changed.
            scope.d = new DialogActionContent(state, listener, changed, 0);
        }
    }

    /**
     * Builds a card column from the modifier, which is R0.m_2.a when defaults & 1 is set. The card
     * is full width with radius 22, AppColors.card, a highlight edge at 0.28 and 16 padding. It
     * then calls content.g with o0.v_2.a and flags 54. content is never checked.
     */
    public static final void iconCard(R0.p_2 modifier, N0.e_2 content, F0.p_2 composer, int changed, int defaults) {
        composer.U(-869839255);
        int modifierDefault = defaults & 1;
        // Worked: every call in this file passes 48 with defaults 1, so the tested value is 48 | 6
        // = 54, and 54 & 0x13 = 18. The short branch then depends only on composer.y().
        if (((modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? (composer.h(modifier) ? 4 : 2) | changed : changed) & 0x13) == 18
                && composer.y()) {
            composer.O();
        } else {
            // The default is written back into modifier. On the full branch, the stored object
            // therefore keeps R0.m_2.a rather than the null that was passed.
            if (modifierDefault != 0) {
                modifier = R0.m_2.a;
            }
            R0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float radius = 22;
            R0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.g(p4_2.a(androidx.compose.foundation.a_2.b(
                    E7.a(fillWidth, u0.e_2.a(radius)), AppColors.card, Y0.D_2.a), 1,
                    Y0.n_2.b(AppColors.highlight, 0.28F), u0.e_2.a(radius)), 16);
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, cardModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, columnPolicy);
            F0.b_2.r(composer, p1.i_2.d, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            F0.b_2.r(composer, p1.i_2.c, materialized);
            Integer flags = 54;
            content.g(o0.v_2.a, composer, flags);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IconCardRestart(modifier, content, changed, defaults);
        }
    }

    /**
     * Pill button with 50 percent corners. When active, it is filled with a 0.4 gradient from
     * gradientStart to gradientEnd; otherwise it has a fixed fill. Its border is highlight at 0.85
     * or outline, and a tap calls onClick. It holds a 16-size icon, a 6 gap and label, which is
     * bold when active.
     */
    public static final void actionButton(d1.f_2 icon, String label, long tint, boolean active, W4.a_2 onClick,
            F0.p_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.U(2093774483);
        // icon is always checked with composer.h, whatever changed holds.
        int dirty = (composer.h(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(label) ? 32 : 16;
        }
        int activeDefault = defaults & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.i(active) ? 2048 : 1024;
        }
        // onClick sits in 0x6000 and is checked with composer.j only when changed leaves that slot
        // empty.
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.j(onClick) ? 16384 : 8192) : dirty;
        // The mask needs bits 1, 4, 10 and 13 set with bit 0 clear. Worked: Export GPX passes 48
        // with defaults 12. Unchanged icon and onClick then give 2 | 48 | 0xc00 | 8192, which
        // masks to 2 + 16 + 1024 + 8192 = 9234.
        if ((dirty1 & 0x2413) == 9234 && composer.y()) {
            composer.O();
        } else {
            tint = (defaults & 4) != 0 ? AppColors.accent : tint;
            if (activeDefault != 0) {
                active = false;
            }
            u0.d_2 defaultShape = u0.e_2.a;
            float percent;
            // percent (50) is reused for the border corners, so the fill and the border share one
            // pill shape.
            u0.c_2 corner = new u0.c_2(percent = 50);
            u0.d_2 pillShape = new u0.d_2(corner, corner, corner, corner);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 clipped = E7.a(modifier, pillShape);
            R0.p_2 background;
            if (active) {
                Y0.n_2[] gradient = new Y0.n_2[2];
                long startColor = Y0.n_2.b(AppColors.gradientStart, 0.4F);
                gradient[0] = new Y0.n_2(startColor);
                long endColor = Y0.n_2.b(AppColors.gradientEnd, 0.4F);
                gradient[1] = new Y0.n_2(endColor);
                background = androidx.compose.foundation.a_2.a(modifier, Q3.a_2.x(CollectionsKt.listOf(gradient)));
            } else {
                background = androidx.compose.foundation.a_2.b(modifier, Y0.D_2.c(352321535), Y0.D_2.a);
            }
            R0.p_2 filled = clipped.c(background);
            float borderWidth = 1;
            long borderColor = active ? Y0.n_2.b(AppColors.highlight, 0.85F) : AppColors.outline;
            u0.c_2 borderCorner = new u0.c_2(percent);
            R0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(
                    p4_2.a(filled, borderWidth, borderColor, new u0.d_2(borderCorner, borderCorner, borderCorner,
                    borderCorner)), false, null, onClick, 7), 12, 8);
            R0.g_2 centerVertically = R0.c_2.X;
            o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, buttonModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, rowPolicy);
            F0.b_2.r(composer, p1.i_2.d, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            F0.b_2.r(composer, p1.i_2.c, materialized);
            long iconTint = active ? AppColors.highlight : AppColors.textSecondary;
            C0.V.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 16), iconTint, composer,
                    dirty1 & 0xe | 0x1b0, 0);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6));
            // dirty1 >> 3 & 0xe moves label's slot down to slot 0, so 32 becomes 4 and 16 becomes
            // 2.
            C0.o1_2.b(label, null, AppColors.textPrimary, e7.b(13), active ? E1.l_2.R : E1.l_2.P, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, dirty1 >> 3 & 0xe | 0xd80, 0, 131026);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // PlayerJobInvoker gets tint and active after defaulting on the full branch.
            scope.d = new PlayerJobInvoker(icon, label, tint, active, onClick, changed, defaults);
        }
    }

    /**
     * Record and save buttons, each 48 high with radius 24, half the height. Both callbacks are
     * PlayerCommandAction over listener, with tags 0 and 1.
     */
    public static final void buttonRow(RecordingListener listener, R0.p_2 m, F0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(m, "m");
        composer.U(-681139837);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed makes listener's check use composer.j instead of composer.h.
            dirty = changed | (((changed & 8) == 0 ? composer.h(listener) : composer.j(listener)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.h(m) ? 32 : 16) : dirty;
        if ((dirty1 & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            composer.T(5004770);
            int listenerBits = dirty1 & 0xe;
            // Worked: in landscape, recordingStatus passes listenerFlags | 0x30. A changed
            // listener makes listenerFlags 4, so listenerBits is 4 and both callbacks are rebuilt.
            int invalid = listenerBits != 4 && ((dirty1 & 8) == 0 || !composer.j(listener)) ? 0 : 1;
            Object remembered = composer.I();
            F0.V empty = F0.k_2.a;
            if (invalid != 0 || remembered == empty) {
                remembered = new PlayerCommandAction(listener, 0);
                composer.d0(remembered);
            }
            W4.a_2 onRecordClick = (W4.a_2) remembered;
            composer.q(false);
            float height = 48;
            R0.p_2 recordModifier = androidx.compose.foundation.layout.c_2.c(m, height);
            float radius = 24;
            u0.d_2 shape = u0.e_2.a(radius);
            o0.J_2 contentPadding = C0.q_2.a;
            // isRecording() chooses the record button's colors: danger with Y0.n_2.c, or accent
            // with onAccent. It is read again for the save button's third argument.
            C0.y0_2.b(onRecordClick, recordModifier, false, shape, C0.q_2.a(AppSettings.isRecording() ? AppColors.danger
                    : AppColors.accent, AppSettings.isRecording() ? Y0.n_2.c : AppColors.onAccent, composer),
                    null, null, null, ContentBindings.recordLabel, composer, 805306368, 484);
            composer.T(5004770);
            int invalid1 = listenerBits != 4 && ((dirty1 & 8) == 0 || !composer.j(listener)) ? 0 : 1;
            Object remembered1 = composer.I();
            if (invalid1 != 0 || remembered1 == empty) {
                remembered1 = new PlayerCommandAction(listener, 1);
                composer.d0(remembered1);
            }
            W4.a_2 onSaveClick = (W4.a_2) remembered1;
            composer.q(false);
            // The save button takes isRecording() in the place where the record button passes
            // false.
            C0.y0_2.b(onSaveClick, androidx.compose.foundation.layout.c_2.c(m, height), AppSettings.isRecording(),
                    u0.e_2.a(radius), C0.q_2.a(AppColors.warning, AppColors.onAccent, composer), null, null, null,
                    ContentBindings.saveLabel, composer, 805306368, 480);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ArgsInvoker tag 0 keeps listener, m and the original changed.
            scope.d = new ArgsInvoker(listener, m, changed, 0);
        }
    }

    /**
     * Settings screen: a scrolling column of cards with RecordingCards.settingsCards between the sixth and seventh, a
     * footer, and up to two dialogs. The two visibility flags are tested independently, so both
     * dialogs can be present at once.
     */
    public static final void settingsPanel(int changed, F0.p_2 composer, RecordingListener listener, SettingsState state) {
        Intrinsics.checkNotNullParameter(state, "u");
        composer.U(-607239230);
        // state and listener are always checked, and the short branch needs 18 after & 0x13.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            float spacing = 12;
            R0.p_2 scrollModifier = u4_2.b(androidx.compose.foundation.layout.a_2.g(fillMaxSize, spacing),
                    u4_2.a(composer), true);
            o0.b_2 startArrangement = o0.j_2.a;
            o0.u_2 columnPolicy = o0.t_2.a(new o0.g_2(spacing), R0.c_2.Z, composer, 6);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, scrollModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, columnPolicy);
            F0.b_2.r(composer, p1.i_2.d, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            F0.b_2.r(composer, p1.i_2.c, materialized);
            sectionTitle("SETTINGS", 18, AppColors.accent, E1.l_2.S, 0, composer, 3510, 16);
            // DiagnosticsPanelContent tag 0 takes only listener. The SettingsSections cards that
            // follow take tags 1 to 6 with listener and state.
            iconCard(null, N0.j_2.d(-1672238492, new DiagnosticsPanelContent(0, listener), composer), composer, 48, 1);
            iconCard(null, N0.j_2.d(-2053709555, new SettingsSections(1, listener, state), composer), composer, 48, 1);
            iconCard(null, N0.j_2.d(302718444, new SettingsSections(2, listener, state), composer), composer, 48, 1);
            iconCard(null, N0.j_2.d(-1635820853, new SettingsSections(3, listener, state), composer), composer, 48, 1);
            iconCard(null, N0.j_2.d(720607146, new SettingsSections(4, listener, state), composer), composer, 48, 1);
            iconCard(null, N0.j_2.d(-1217932151, new SettingsSections(5, listener, state), composer), composer, 48, 1);
            // settingsCards takes state's and listener's slots in place through dirty & 0x7e.
            RecordingCards.settingsCards(dirty & 0x7e, composer, listener, state);
            iconCard(null, N0.j_2.d(1138495848, new SettingsSections(6, listener, state), composer), composer, 48, 1);
            long textSecondary = AppColors.textSecondary;
            long footerSize = e7.b(11);
            // stateBits keys both dismiss callbacks below.
            int stateBits = dirty & 0xe;
            C0.o1_2.b("Brightway Calverel · Example Studio · Free", null, textSecondary, footerSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            composer.T(1742909564);
            boolean dialogVisible = (Boolean) state.settingsOpen.getValue();
            F0.V empty = F0.k_2.a;
            if (dialogVisible) {
                composer.T(5004770);
                // The dismiss callbacks (StateResetAction tags 0 and 1) are keyed on state only, each rebuilt when
                // state's slot reads 4.
                int invalid = stateBits == 4 ? 1 : 0;
                Object remembered = composer.I();
                if (invalid != 0 || remembered == empty) {
                    remembered = new StateResetAction(state, 0);
                    composer.d0(remembered);
                }
                W4.a_2 onDismiss = (W4.a_2) remembered;
                composer.q(false);
                // The dialog gets BottomNavContent tag 2 and PermissionCardContent tag 0 as its
                // two content slots, with title and text from ContentBindings. The prompt below
                // passes tags 1 and 1 instead.
                C0.y0_2.a(onDismiss, N0.j_2.d(-559501223, new BottomNavContent(2, listener, state), composer), null,
                        N0.j_2.d(-60944421, new PermissionCardContent(state, 0), composer), ContentBindings.dialogTitle,
                        ContentBindings.dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
            }
            composer.q(false);
            composer.T(1742924576);
            // settingsPromptVisible is tested separately from settingsOpen, in a group of its own.
            if ((Boolean) state.settingsPromptVisible.getValue()) {
                composer.T(5004770);
                int invalid = stateBits == 4 ? 1 : 0;
                Object remembered = composer.I();
                if (invalid != 0 || remembered == empty) {
                    remembered = new StateResetAction(state, 1);
                    composer.d0(remembered);
                }
                W4.a_2 onDismiss = (W4.a_2) remembered;
                composer.q(false);
                C0.y0_2.a(onDismiss, N0.j_2.d(2134916546, new BottomNavContent(1, listener, state), composer), null,
                        N0.j_2.d(211666116, new PermissionCardContent(state, 1), composer), ContentBindings.promptTitle,
                        ContentBindings.promptText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
            }
            composer.q(false);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ActionLambda tag 2 with listener, state and false.
            scope.d = new ActionLambda(changed, 2, listener, state, false);
        }
    }

    /**
     * Shows AppSettings.bannerText in sheetHeader while the remembered hidden flag reads false. An
     * empty banner ends the method early, after storing ContextFoldFunction tag 1, without opening
     * any group.
     */
    public static final void statusMessage(int changed, F0.p_2 composer) {
        composer.U(-1234880356);
        if (changed == 0 && composer.y()) {
            composer.O();
        } else {
            String message = (String) AppSettings.bannerText.getValue();
            // Precondition: bannerText must hold a non-null string, since length() is called on it
            // directly.
            if (message.length() == 0) {
                F0.r0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ContextFoldFunction(changed, 1);
                    return;
                }
                return;
            }
            composer.T(5004770);
            boolean messageChanged = composer.h(message);
            Object remembered = composer.I();
            F0.V empty = F0.k_2.a;
            // The flag is recreated as false whenever composer.h(message) is true. The BannerHideEffect
            // and the close callback both hold this same flag instance.
            if (messageChanged || remembered == empty) {
                remembered = F0.b_2.n(Boolean.FALSE);
                composer.d0(remembered);
            }
            F0.a0_2 hidden = (F0.a0_2) remembered;
            composer.q(false);
            composer.T(5004770);
            boolean hiddenChanged = composer.h(hidden);
            Object remembered1 = composer.I();
            if (hiddenChanged || remembered1 == empty) {
                // BannerHideEffect holds the flag and null, and is rebuilt when composer.h(hidden)
                // is true.
                remembered1 = new BannerHideEffect(hidden, null);
                composer.d0(remembered1);
            }
            W4.e_2 effect = (W4.e_2) remembered1;
            composer.q(false);
            F0.b_2.d(composer, effect, message);
            // Once hidden reads true, nothing is drawn for this message. That lasts until
            // composer.h(message) replaces the flag with a new false one.
            if (!(Boolean) hidden.getValue()) {
                composer.T(-1633490746);
                boolean invalid = composer.h(hidden) | composer.h(message);
                Object remembered2 = composer.I();
                if (invalid || remembered2 == empty) {
                    // actions.m_2 tag 1 holds message and hidden, and is rebuilt when either shows
                    // a change.
                    remembered2 = new actions.m_2(message, hidden, 1);
                    composer.d0(remembered2);
                }
                W4.a_2 onClose = (W4.a_2) remembered2;
                composer.q(false);
                // 48 leaves onClose's slot clear, so sheetHeader checks it with composer.j.
                sheetHeader(onClose, N0.j_2.d(-753245067, new TextLabelLambda(message, 1), composer), composer, 48);
            }
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // This exit stores tag 2; the early exit stores tag 1.
            scope.d = new ContextFoldFunction(changed, 2);
        }
    }

    /**
     * Navigation items from BottomNavContent tag 3. They are placed in a column sized 64 when
     * vertical is true, or in a full-width row otherwise. Both layouts sit on AppColors.surface at
     * 0.92 and use o0.j_2.e as arrangement. vertical becomes false when defaults & 4 is set.
     */
    public static final void bottomBar(SettingsState state, RecordingListener listener, boolean vertical, F0.p_2 composer,
            int changed, int defaults) {
        Integer flags = 6;
        Intrinsics.checkNotNullParameter(state, "u");
        composer.U(581146229);
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(listener) ? 32 : 16);
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.i(vertical) ? 256 : 128;
        }
        // Worked: unchanged state and listener with a defaulted vertical give 2 | 16 | 0x180 =
        // 402, and 402 & 0x93 = 146.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            if (verticalDefault != 0) {
                vertical = false;
            }
            // items is created before the branch, so both layouts run the same content with flags
            // 6.
            N0.e_2 items = N0.j_2.d(-261071955, new BottomNavContent(3, listener, state), composer);
            Q3.a_2 rectangle = Y0.D_2.a;
            if (vertical) {
                composer.T(135805386);
                R0.p_2 railModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.b, 64),
                        Y0.n_2.b(AppColors.surface, 0.92F), rectangle), 2, 8);
                o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.e, R0.c_2.Z, composer, 6);
                int hash = composer.P;
                F0.m0_2 locals = composer.n();
                R0.p_2 materialized = R0.a_2.c(composer, railModifier);
                p1.j_2.j.getClass();
                p1.z_2 constructor = p1.i_2.b;
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, p1.i_2.e, columnPolicy);
                F0.b_2.r(composer, p1.i_2.d, locals);
                p1.h setHash = p1.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                    d4.t_2.t(hash, composer, hash, setHash);
                }
                F0.b_2.r(composer, p1.i_2.c, materialized);
                items.j(composer, flags);
                composer.q(true);
                composer.q(false);
            } else {
                composer.T(135811464);
                R0.p_2 barModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(R0.m_2.a, 1.0F), Y0.n_2.b(AppColors.surface, 0.92F),
                        rectangle), 0.0F, 6, 1);
                o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.e, R0.c_2.W, composer, 6);
                int hash = composer.P;
                F0.m0_2 locals = composer.n();
                R0.p_2 materialized = R0.a_2.c(composer, barModifier);
                p1.j_2.j.getClass();
                p1.z_2 constructor = p1.i_2.b;
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                F0.b_2.r(composer, p1.i_2.e, rowPolicy);
                F0.b_2.r(composer, p1.i_2.d, locals);
                p1.h setHash = p1.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                    d4.t_2.t(hash, composer, hash, setHash);
                }
                F0.b_2.r(composer, p1.i_2.c, materialized);
                items.j(composer, flags);
                composer.q(true);
                composer.q(false);
            }
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // SettingsContent gets vertical after defaulting on the full branch.
            scope.d = new SettingsContent(changed, defaults, listener, state, vertical);
        }
    }

    /**
     * Shows one trip: a back arrow and title, the start time, a summary and an optional score
     * card. Below them come a 320-size map of trip.points and the Export GPX and Delete trip
     * buttons. Last comes a card for each clip whose trip equals trip.id.
     */
    public static final void tripDetail(SettingsState state, Trip trip, RecordingListener listener, F0.p_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(state, "u");
        composer.U(1253154824);
        // trip is checked with composer.j, state and listener with composer.h. listener sits in slot 2
        // (256/128).
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.j(trip) ? 32 : 16) | (composer.h(listener) ? 256 : 128);
        // Worked: unchanged state, trip and listener give 2 | 16 | 128 = 146, and 146 & 0x93 =
        // 146.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            R0.p_2 scrollModifier = u4_2.b(androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.c, 12), u4_2.a(composer), true);
            o0.b_2 startArrangement = o0.j_2.a;
            o0.u_2 columnPolicy = o0.t_2.a(new o0.g_2(10), R0.c_2.Z, composer, 6);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, scrollModifier);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            p1.h setPolicy = p1.i_2.e;
            F0.b_2.r(composer, setPolicy, columnPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, materialized);
            R0.g_2 centerVertically = R0.c_2.X;
            o0.O_2 headerPolicy = o0.N_2.a(o0.j_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            F0.m0_2 headerLocals = composer.n();
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 headerModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, headerPolicy);
            F0.b_2.r(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), headerHash)) {
                d4.t_2.t(headerHash, composer, headerHash, setHash);
            }
            F0.b_2.r(composer, setModifier, headerModifier);
            d1.f_2 backIcon = Z4.a_2.a;
            // The back-arrow vector is built on first use and cached in Z4.a_2.a, as the mic and
            // share icons are cached in their own fields.
            if (backIcon == null) {
                d1.e_2 builder = new d1.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                F4.F_2 path = new F4.F_2(4);
                path.n(20.0F, 11.0F);
                path.j(7.83F);
                path.m(5.59F, -5.59F);
                path.l(12.0F, 4.0F);
                path.m(-8.0F, 8.0F);
                path.m(8.0F, 8.0F);
                path.m(1.41F, -1.41F);
                path.l(7.83F, 13.0F);
                path.j(20.0F);
                path.t(-2.0F);
                path.d();
                d1.e_2.a(builder, path.b, fill);
                backIcon = builder.b();
                Z4.a_2.a = backIcon;
            }
            long accent = AppColors.accent;
            composer.T(5004770);
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object remembered = composer.I();
            F0.V empty = F0.k_2.a;
            if (stateChanged != 0 || remembered == empty) {
                // Tag 3 holds state only, so only state's slot forces a rebuild.
                remembered = new StateResetAction(state, 3);
                composer.d0(remembered);
            }
            W4.a_2 onBack = (W4.a_2) remembered;
            composer.q(false);
            C0.V.b(backIcon, "Back", androidx.compose.foundation.a_2.e(modifier, false, null, onBack, 7), accent,
                    composer, 3120, 0);
            float gap = 8;
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, gap));
            sectionTitle("TRIP", 18, accent, E1.l_2.S, 0, composer, 3510, 16);
            composer.q(true);
            // checkNotNullExpressionValue throws if format returns null.
            Date date = new Date(trip.startMs);
            String started = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(started, "format(...)");
            C0.o1_2.b(started, null, AppColors.textPrimary, e7.b(18), E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 200064, 0, 131026);
            // When mph is true, the summary shows miles; otherwise it shows kilometres.
            String summary = formatTripSummary(trip, (Boolean) state.mph.getValue());
            long textSecondary = AppColors.textSecondary;
            // Worked: 432 leaves slot 0 clear, so the summary is checked, and defaults 24 replace
            // the null weight and set maxLines to 1. An unchanged summary gives 2 | 432 | 0xc00 |
            // 0x6000, which masks with 0x2493 to 9362.
            sectionTitle(summary, 12, textSecondary, null, 0, composer, 432, 24);
            composer.T(-256727384);
            // A score below 0 skips this card, and formatTripSummary also drops the score text.
            if (trip.score >= 0) {
                iconCard(null, N0.j_2.d(-1294468287, new DiagnosticsPanelContent(1, trip), composer), composer, 48, 1);
            }
            composer.q(false);
            R0.p_2 mapSize = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 320);
            float radius = 16;
            R0.p_2 mapFrame = p4_2.a(E7.a(mapSize, u0.e_2.a(radius)), 1, AppColors.outline, u0.e_2.a(radius));
            n1.H_2 mapPolicy = o0.p_2.d(R0.c_2.N, false);
            int mapHash = composer.P;
            F0.m0_2 mapLocals = composer.n();
            R0.p_2 mapModifier = R0.a_2.c(composer, mapFrame);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, mapPolicy);
            F0.b_2.r(composer, setLocals, mapLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), mapHash)) {
                d4.t_2.t(mapHash, composer, mapHash, setHash);
            }
            F0.b_2.r(composer, setModifier, mapModifier);
            // Passing 0 lets tripMap check points itself.
            tripMap(trip.points, composer, 0);
            composer.q(true);
            C0.o1_2.b("Map © OpenStreetMap contributors", null, textSecondary, e7.b(11), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3462, 0, 131058);
            o0.O_2 actionsPolicy = o0.N_2.a(new o0.g_2(gap), R0.c_2.W, composer, 6);
            int actionsHash = composer.P;
            F0.m0_2 actionsLocals = composer.n();
            R0.p_2 actionsModifier = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, actionsPolicy);
            F0.b_2.r(composer, setLocals, actionsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), actionsHash)) {
                d4.t_2.t(actionsHash, composer, actionsHash, setHash);
            }
            F0.b_2.r(composer, setModifier, actionsModifier);
            d1.f_2 shareIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.Z0_2.a;
            if (shareIcon == null) {
                d1.e_2 builder = new d1.e_2("Filled.IosShare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                F4.F_2 path = new F4.F_2(4);
                path.n(16.0F, 5.0F);
                path.m(-1.42F, 1.42F);
                path.m(-1.59F, -1.59F);
                path.l(12.99F, 16.0F);
                path.k(-1.98F);
                path.l(11.01F, 4.83F);
                path.l(9.42F, 6.42F);
                path.l(8.0F, 5.0F);
                path.m(4.0F, -4.0F);
                path.m(4.0F, 4.0F);
                path.d();
                path.n(20.0F, 10.0F);
                path.t(11.0F);
                path.g(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.l(6.0F, 23.0F);
                path.g(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.l(4.0F, 10.0F);
                path.g(0.0F, -1.11F, 0.89F, -2.0F, 2.0F, -2.0F);
                path.k(3.0F);
                path.t(2.0F);
                path.l(6.0F, 10.0F);
                path.t(11.0F);
                path.k(12.0F);
                path.l(18.0F, 10.0F);
                path.k(-3.0F);
                path.l(15.0F, 8.0F);
                path.k(3.0F);
                path.g(1.1F, 0.0F, 2.0F, 0.89F, 2.0F, 2.0F);
                path.d();
                d1.e_2.a(builder, path.b, fill);
                shareIcon = builder.b();
                com.google.android.gms.internal.mlkit_vision_internal_vkp.Z0_2.a = shareIcon;
            }
            composer.T(-1633490746);
            // 256 in this slot means the composer.h check on listener returned true.
            int listenerBits = dirty & 0x380;
            boolean listenerChanged = listenerBits == 256;
            // Export asks composer.j(trip) directly instead of reading trip's slot from dirty.
            boolean exportInvalid = composer.j(trip) | listenerChanged;
            Object remembered1 = composer.I();
            if (exportInvalid || remembered1 == empty) {
                remembered1 = new actions.m_2(listener, trip, 2);
                composer.d0(remembered1);
            }
            W4.a_2 onExport = (W4.a_2) remembered1;
            composer.q(false);
            // defaults 12 sets both the tint bit and the active bit, so active becomes false.
            // Delete trip passes 8, which keeps its danger tint and defaults only active.
            actionButton(shareIcon, "Export GPX", 0L, false, onExport, composer, 48, 12);
            d1.f_2 deleteIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.O0_2.a();
            long danger = AppColors.danger;
            composer.T(-1746271574);
            // Rebuilt when listener, trip or state shows a change, since UiActionRunner is given all three.
            boolean deleteInvalid = listenerBits == 256 | composer.j(trip) | stateBits == 4;
            Object remembered2 = composer.I();
            if (deleteInvalid || remembered2 == empty) {
                remembered2 = new UiActionRunner(listener, trip, state, 0);
                composer.d0(remembered2);
            }
            W4.a_2 onDelete = (W4.a_2) remembered2;
            composer.q(false);
            actionButton(deleteIcon, "Delete trip", danger, false, onDelete, composer, 432, 8);
            composer.q(true);
            // The clips are filtered on every pass, in list order. Intrinsics.areEqual counts a
            // null trip on both sides as a match.
            Iterable clips = (List) state.clips.getValue();
            ArrayList tripClips = new ArrayList<>();
            for (Object clip : clips) {
                if (Intrinsics.areEqual(((ClipMeta) clip).trip, trip.id)) {
                    tripClips.add(clip);
                }
            }
            composer.T(-256696492);
            // The heading and cards appear only when at least one clip matches.
            if (!tripClips.isEmpty()) {
                sectionTitle("CLIPS FROM THIS TRIP", 11, AppColors.textSecondary, null, 0, composer, 438, 24);
                int count = tripClips.size();
                int index = 0;
                while (index < count) {
                    Object item = tripClips.get(index);
                    index++;
                    ClipMeta tripClip = (ClipMeta) item;
                    // Each matching clip gets its own ReportPanelContent tag 1 card, holding the
                    // clip and listener.
                    iconCard(null, N0.j_2.d(-1673421412, new ReportPanelContent(1, tripClip, listener), composer), composer, 48, 1);
                }
            }
            composer.q(false);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // The four-argument DispatchLambda form keeps state, trip, listener and changed.
            scope.d = new DispatchLambda(state, trip, listener, changed);
        }
    }

    /**
     * Map for a trip's points. The zoom comes from TripMap.fitZoom and the measured size, the centre is the
     * points' bounding-box middle in pixels, TileLoadEffect loads and MapRouteDrawer draws.
     */
    public static final void tripMap(ArrayList points, F0.p_2 composer, int changed) {
        composer.U(1108091701);
        // Only points is tested, and the value & 3 must equal 2. Worked: tripDetail passes 0, so
        // unchanged points give 2 & 3 = 2. A change gives 4 & 3 = 0 and forces the full branch.
        if (((changed | (composer.j(points) ? 4 : 2)) & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            Object remembered = composer.I();
            F0.V empty = F0.k_2.a;
            if (remembered == empty) {
                long zero = 0;
                // Starts as 0 × 0, so the first zoom is computed before any measurement. Zoom,
                // tile holder and both callbacks key on the size and are redone once StateUpdater stores
                // the real one.
                remembered = F0.b_2.n(new M1.l_2(zero & 0xffffffffL | zero << 32));
                composer.d0(remembered);
            }
            F0.a0_2 size = (F0.a0_2) remembered;
            composer.q(false);
            Context context = (Context) composer.l(q1.N_2.b);
            long sizeValue = ((M1.l_2) size.getValue()).a;
            composer.T(-1633490746);
            boolean pointsChanged = composer.h(points);
            // The zoom is recomputed when the packed size or the points change. fitZoom gets the
            // width from the high 32 bits and the height from the low 32 bits.
            boolean zoomInvalid = composer.g(sizeValue) | pointsChanged;
            Object remembered1 = composer.I();
            if (zoomInvalid || remembered1 == empty) {
                remembered1 = TripMap.fitZoom((int) (((M1.l_2) size.getValue()).a >> 32),
                        (int) (0xffffffffL & ((M1.l_2) size.getValue()).a), points);
                composer.d0(remembered1);
            }
            int zoom = ((Number) remembered1).intValue();
            composer.q(false);
            long sizeValue1 = ((M1.l_2) size.getValue()).a;
            composer.T(-1633490746);
            boolean tilesInvalid = composer.h(points) | composer.g(sizeValue1);
            Object remembered2 = composer.I();
            if (tilesInvalid || remembered2 == empty) {
                // A fresh tile holder is made on each size or points change. The loader and the
                // drawer are keyed on it through composer.h(tiles), so they are rebuilt with it.
                remembered2 = new P0.v_2();
                composer.d0(remembered2);
            }
            P0.v_2 tiles = (P0.v_2) remembered2;
            composer.q(false);
            // Pixel centre of the points' bounding box at this zoom (Web Mercator).
            double centerX;
            // Worked at zoom 0 (scale 1): longitudes -90 and 90 map to 0.25 and 0.75. Their middle
            // is 0.5, and times 256 gives 128.
            if (points.isEmpty()) {
                centerX = 0.0;
            } else {
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double longitude = ((GpsFix) iterator.next()).longitude;
                double half = 180;
                double full = 360;
                // scale is a positive power of two only for zoom 0 to 30, since 1 << 31 is
                // negative in int arithmetic.
                double scale = 1 << zoom;
                double minX = (longitude + half) / full * scale;
                while (iterator.hasNext()) {
                    minX = Math.min(minX, (((GpsFix) iterator.next()).longitude + half) / full * scale);
                }
                Iterator iterator1 = points.iterator();
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxX = (((GpsFix) iterator1.next()).longitude + half) / full * scale;
                while (iterator1.hasNext()) {
                    maxX = Math.max(maxX, (((GpsFix) iterator1.next()).longitude + half) / full * scale);
                }
                centerX = (minX + maxX) / 2 * 256;
            }
            double centerY;
            if (points.isEmpty()) {
                centerY = 0.0;
            } else {
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double latRad = Math.toRadians(((GpsFix) iterator.next()).latitude);
                double tan = Math.tan(latRad);
                // Worked: latitude 0 gives tan 0 and 1/cos 1, so the log is 0, mercator is 1, and
                // halving gives 0.5, the vertical middle. Higher latitudes give smaller values, so
                // minY belongs to the northernmost point.
                double mercator = 1 - Math.log(1 / Math.cos(latRad) + tan) / Math.PI;
                double scale = 1 << zoom;
                double minY = mercator / 2 * scale;
                while (iterator.hasNext()) {
                    double latRad1 = Math.toRadians(((GpsFix) iterator.next()).latitude);
                    double tan1 = Math.tan(latRad1);
                    minY = Math.min(minY, (1 - Math.log(1 / Math.cos(latRad1) + tan1) / Math.PI) / 2
                            * scale);
                }
                Iterator iterator1 = points.iterator();
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException();
                }
                double latRad1 = Math.toRadians(((GpsFix) iterator1.next()).latitude);
                double tan1 = Math.tan(latRad1);
                double maxY = (1 - Math.log(1 / Math.cos(latRad1) + tan1) / Math.PI) / 2 * scale;
                while (iterator1.hasNext()) {
                    double latRad2 = Math.toRadians(((GpsFix) iterator1.next()).latitude);
                    double tan2 = Math.tan(latRad2);
                    maxY = Math.max(maxY, (1 - Math.log(1 / Math.cos(latRad2) + tan2) / Math.PI) / 2
                            * scale);
                }
                // Multiplying by 256 turns tile units into pixels, the same tile size that
                // plotPoint uses.
                centerY = (minY + maxY) / 2 * 256;
            }
            long sizeValue2 = ((M1.l_2) size.getValue()).a;
            M1.l_2 sizeKey = new M1.l_2(sizeValue2);
            composer.T(-1224400529);
            // TileLoadEffect is given every value it computes with, so a change in any of them yields a new
            // instance.
            boolean loadInvalid = composer.j(points) | composer.d(centerX) | composer.d(centerY) | composer.j(context)
                    | composer.f(zoom) | composer.h(tiles);
            Object remembered3 = composer.I();
            if (loadInvalid || remembered3 == empty) {
                // TileLoadEffect receives the size holder itself, not the packed value read above.
                TileLoadEffect loader = new TileLoadEffect(points, centerX, centerY, size, context, zoom, tiles, null);
                composer.d0(loader);
                remembered3 = loader;
            }
            W4.e_2 loadTiles = (W4.e_2) remembered3;
            composer.q(false);
            F0.b_2.e(points, sizeKey, loadTiles, composer);
            R0.p_2 mapBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    Y0.D_2.d(4278916664L), Y0.D_2.a);
            composer.T(5004770);
            Object remembered4 = composer.I();
            if (remembered4 == empty) {
                // StateUpdater tag 1 is created once, as tag 0 is in recordingStatus, and it
                // writes into this size holder.
                remembered4 = new StateUpdater(size, 1);
                composer.d0(remembered4);
            }
            W4.c_2 onSized = (W4.c_2) remembered4;
            composer.q(false);
            R0.p_2 sizedModifier = androidx.compose.ui.layout.a_2.e(mapBackground, onSized);
            composer.T(-1224400529);
            // The drawer keys on the same values as the loader, except context.
            boolean drawInvalid = composer.j(points) | composer.d(centerX) | composer.d(centerY) | composer.h(tiles)
                    | composer.f(zoom);
            Object remembered5 = composer.I();
            if (drawInvalid || remembered5 == empty) {
                MapRouteDrawer drawMap = new MapRouteDrawer(points, centerX, centerY, tiles, zoom);
                composer.d0(drawMap);
                remembered5 = drawMap;
            }
            W4.c_2 onDraw = (W4.c_2) remembered5;
            composer.q(false);
            q4_2.a(6, composer, sizedModifier, onDraw);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // TextSearchFunction tag 1 keeps changed and points.
            scope.d = new TextSearchFunction(changed, 1, points);
        }
    }

    // Projects a fix to Web Mercator pixels relative to the map centre and draws a dot there.
    public static final void plotPoint(a1.d_2 drawScope, int zoom, double centerX, double centerY, GpsFix fix,
            long color) {
        // Worked at zoom 1 with centre (256, 256): longitude 0 gives x 0.5, and 0.5 * 2 * 256 =
        // 256, minus 256 = 0. Latitude 0 gives y 0 the same way, so the dot lands on the centre.
        double x = (fix.longitude + 180) / 360;
        double scale = 1 << zoom;
        double tileSize = 256;
        double latRad = Math.toRadians(fix.latitude);
        double tan = Math.tan(latRad);
        float y = (float) ((1 - Math.log(1 / Math.cos(latRad) + tan) / Math.PI) / 2 * scale * tileSize
                - centerY);
        // x and y are packed as raw float bits, x in the high half and y in the low half, the same
        // layout as the sizes. 12.0F and 120 go to a1.d_2.G unchanged.
        a1.d_2.G(drawScope, color, 12.0F,
                (long) Float.floatToRawIntBits((float) (x * scale * tileSize - centerX)) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL, 120);
    }

    /**
     * Trip list. Only state is checked (dirty & 3 == 2); listener is passed on only to the scope
     * object.
     */
    public static final void tripLog(int changed, F0.p_2 composer, RecordingListener listener, SettingsState state) {
        Intrinsics.checkNotNullParameter(state, "u");
        composer.U(-858705371);
        int dirty = changed | (composer.h(state) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 12);
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0);
            int hash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.p_2 materialized = R0.a_2.c(composer, padded);
            p1.j_2.j.getClass();
            p1.z_2 constructor = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, p1.i_2.e, columnPolicy);
            F0.b_2.r(composer, p1.i_2.d, locals);
            p1.h setHash = p1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                d4.t_2.t(hash, composer, hash, setHash);
            }
            F0.b_2.r(composer, p1.i_2.c, materialized);
            sectionTitle("TRIP LOG", 18, AppColors.accent, E1.l_2.S, 0, composer, 3510, 16);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(R0.m_2.a, 8));
            composer.T(1124137170);
            // trips is read here only for the empty test; recorder.H_2 below receives state
            // itself.
            if (((List) state.trips.getValue()).isEmpty()) {
                iconCard(null, ContentBindings.noTripsCard, composer, 48, 1);
            }
            composer.q(false);
            o0.g_2 spacing = new o0.g_2(10);
            composer.T(5004770);
            // recorder.H_2 tag 4 holds only state, so only state's slot forces a rebuild.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.I();
            if (invalid != 0 || remembered == F0.k_2.a) {
                remembered = new recorder.H_2(4, state);
                composer.d0(remembered);
            }
            W4.c_2 listContent = (W4.c_2) remembered;
            composer.q(false);
            c5_2.a(null, null, null, spacing, null, null, false, null, listContent, composer, 24576);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionLambda(changed, 1, listener, state, false);
        }
    }

    /**
     * Shows minutes and two-digit seconds with no hour field, so long spans keep counting in
     * minutes. Worked: 3,725,000 ms is 3725 s, shown as 62:05. String.format uses the default
     * locale.
     */
    public static final String formatDuration(long ms) {
        // Division truncates toward zero before the clamp. 999 ms reads 0:00, and -1500 ms gives
        // -1, which is clamped to 0.
        long seconds = Math.max(0L, ms / 1000L);
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60), Long.valueOf(seconds % 60)}, 2));
    }

    /**
     * Uses decimal units. From 1,000,000,000 bytes up, it prints GB with one decimal; below that,
     * whole MB rounded toward zero. Worked: 999,999,999 gives 999 MB and 1,000,000,000 gives 1.0
     * GB. Negative input falls to the MB branch.
     */
    public static final String formatSize(long bytes) {
        return bytes >= 1000000000 ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1000000000.0d)}, 1)) : (bytes / 1000000) + " MB";
    }

    /**
     * Joins the duration, the distance and, for a score of 0 or more, a score part built by
     * A0.a_2.g(score, " · score "). Distance uses 1609.34 m per mile or 1000 m per km, with one
     * decimal.
     */
    public static final String formatTripSummary(Trip t, boolean miles) {
        Intrinsics.checkNotNullParameter(t, "t");
        double meters = t.distance;
        // Worked: 10,000 m gives 6.2 mi or 10.0 km. A trip of 600,000 ms starts the summary with
        // 10:00.
        String distance = miles ? String.format("%.1f mi", Arrays.copyOf(new Object[]{Double.valueOf(meters / 1609.34d)}, 1)) : String.format("%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(meters / 1000)}, 1));
        StringBuilder sb = new StringBuilder();
        sb.append(formatDuration(t.endMs - t.startMs));
        sb.append(" · ");
        sb.append(distance);
        int score = t.score;
        sb.append(score >= 0 ? A0.a_2.g(score, " · score ") : "");
        return sb.toString();
    }

    // The names ResultScreen uses.
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);

    /**
     * Takes the same arguments and flags as actionButton. The Kotlin Function0 is wrapped through
     * onClick::invoke into the W4.a_2 type that actionButton expects.
     */
    public static final void iconAction(d1.f_2 icon, String label, long tint, boolean active,
            kotlin.jvm.functions.Function0 onClick, F0.p_2 composer, int changed, int defaults) {
        actionButton(icon, label, tint, active, onClick::invoke, composer, changed, defaults);
    }

    /** A history row's status line; flag is the model's shared status flag. No row is built in this checkout. */
    public static final String statusLabel(app.model.HistoryEntry entry, boolean flag) {
        // When flag is true, the result is Saved; otherwise entry.timestamp is formatted with the
        // shared dateFormat.
        return flag ? "Saved" : dateFormat.format(new Date(entry.timestamp));
    }

    // The name the restart block ArgsInvoker uses.
    public static final void draw(RecordingListener listener, render.Renderer m, compose.Composer composer, int changed) {
        // Casts m and composer to the types buttonRow takes; an object of another runtime type
        // throws ClassCastException.
        buttonRow(listener, (R0.p_2) m, (F0.p_2) composer, changed);
    }
}
