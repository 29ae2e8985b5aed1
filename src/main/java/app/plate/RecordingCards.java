/*
 * Draws the recording screen's overlays: the hazard card, the More, zoom, audio, small-window and
 * SOS buttons, the camera and SOS panels, vehicle and plate-editor cards, and the settings cards
 * that SettingsSections supplies. Each public function reads shared values from AppSettings or
 * from the SettingsState or MainViewModel it is given, emits its layout through the composer, and
 * sends taps to a RecordingListener through small action objects, mostly the nested Action and
 * PlayerCommandAction. Most functions share one shape: composer.U with a key, a dirty mask built
 * from the argument checks, composer.O() in place of the body when the mask and composer.y() allow
 * it, and a step object stored in the scope from composer.s(). The helpers node, button and text
 * hold the layout calls these functions share.
 */
package app.plate;

import java.util.Locale;
import java.util.Map;

import app.detect.Alert;
import app.detect.AppSettings;
import app.detect.CaptureMode;
import app.detect.CountdownTimer;
import app.detect.VehicleInfo;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.E7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.j1_2;

/** The recording screen's cards and buttons, the vehicle card, the SOS panel and the settings rows. */
public final class RecordingCards {
    /** The hazard card (lane drift, pedestrian) with Dismiss, which silences that warning for a while. */
    public static final void hazardCard(RecordingListener listener, F0.p_2 composer, int changed) {
        // The hazard card has only one parameter to check, so its dirty value needs just the low
        // bits that listener uses.
        composer.U(-1930262950);
        // Bits 1 and 2 of changed are filled from listener only when the caller left both clear: 4
        // when composer.j reports a difference, 2 when it does not. A caller that already set
        // either bit keeps its own value and no check is made.
        int dirty = (changed & 6) == 0 ? changed | (composer.j(listener) ? 4 : 2) : changed;
        // Only bits 0 and 1 are tested. With changed 0 and an unchanged listener dirty is 2, so
        // the skip is allowed; a changed listener gives 4, which masks to 0 and forces the body; a
        // caller that sets bit 0 always gets the body.
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // threat is read on every pass through the body. Any value that is not an Alert, null
            // included, draws no card, but the T and q(false) calls around the check still run so
            // the group sequence stays the same either way.
            Object value = AppSettings.threat.getValue();
            composer.T(-1390436711);
            if (value instanceof Alert) {
                Alert alert = (Alert) value;
                R0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                        E7.a(R0.m_2.a, u0.e_2.a(10)), AppColors.panel, Y0.D_2.a), 10, 6);
                // The card's row uses an arrangement with 8 spacing and centered children; the
                // q(true) after Dismiss pairs with this node.
                node(composer, o0.N_2.a(new o0.g_2(8), R0.c_2.X, composer, 54), cardModifier);
                // Urgent alerts are drawn in the danger color and the rest in the warning color;
                // alert.text is shown exactly as stored, at size 14.
                C0.o1_2.b(alert.text, o0.P_2.a(), alert.urgent ? AppColors.danger : AppColors.warning, e7.b(14),
                        E1.l_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
                // A new Action of kind 3 is built on every pass, not cached; its d() calls
                // listener.onCancel().
                text(composer, new Action(3, listener, null), "Dismiss");
                composer.q(true);
            }
            composer.q(false);
        }
        // composer.s() can return null, and then nothing is stored. Otherwise scope.d gets a
        // ComposeStep built from the caller's own changed value, not dirty, together with the same
        // listener.
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeStep(changed, 0, listener);
        }
    }

    /** An alert setting's row: its label at the given size and a switch that sets it on or off. */
    public static final void alertSettingRow(MainViewModel state, RecordingListener listener, String key, String label, int size,
            F0.p_2 composer, int changed) {
        composer.U(1279425166);
        // Each parameter owns two bits of dirty, the higher one when the composer reports a
        // change: state 4 or 2, listener 32 or 16, key 256 or 128, label 2048 or 1024. size gets
        // no check and no bits of its own.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.j(listener) ? 32 : 16)
                | (composer.h(key) ? 256 : 128) | (composer.h(label) ? 2048 : 1024);
        // With all four unchanged the ORs give 1170; callers pass 24576, so dirty is 25746, and
        // masking with 0x2493 leaves 9362, which allows the skip. A changed parameter drops its
        // low bit from the result, and a caller whose changed lacks 8192 can never skip.
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.O();
        } else {
            // A key missing from alertToggles yields null, which the switch below shows as off.
            // The cast assumes the map's values are Boolean.
            Boolean on = (Boolean) ((Map) state.alertToggles.getValue()).get(key);
            node(composer, o0.N_2.a(o0.j_2.a, R0.c_2.X, composer, 48),
                    androidx.compose.foundation.layout.c_2.b(R0.m_2.a, 1.0F));
            C0.o1_2.b(label, o0.P_2.a(), AppColors.textPrimary, e7.b(size), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131064);
            // The switch is on only for a stored Boolean.TRUE. Its change handler is a fresh
            // Action of kind 5, whose c() passes this row's key and the new Boolean to
            // listener.onNameConfirmed.
            androidx.compose.material3.a_2.a(on != null && on, new Action(5, listener, key), null, false, null,
                    composer, 0, 124);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // The step gets listener cast to Controller, so whenever composer.s() returns a scope
            // this row requires a RecordingListener that is also a Controller, or the cast throws
            // ClassCastException.
            scope.d = new UploadStep(state, (Controller) listener, key, label, size, changed);
        }
    }

    /** The camera panel (opened from More): one button per camera choice, the current one marked, and Close. */
    public static final void cameraPanel(int changed, F0.p_2 composer, RecordingListener listener, SettingsState u) {
        composer.U(-1032431694);
        // u's check fills bits 1 and 2, listener's bits 4 and 5. The mask 0x13 looks at bits 0, 1
        // and 4, and the skip needs 18: both arguments unchanged (2 plus 16) with bit 0 clear.
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.j(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            // The outer column opened here holds the header, the mode buttons and the dialog; its
            // matching q(true) is the last call of the else branch.
            node(composer, o0.t_2.a(new o0.g_2(8), R0.c_2.Z, composer, 6),
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(E7.a(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), u0.e_2.a(16)), AppColors.panel,
                    Y0.D_2.a), 12));
            // Header row: the CAMERA label on the left and Close after it; the q(true) right after
            // Close pairs with this node.
            node(composer, o0.N_2.a(o0.j_2.a, R0.c_2.X, composer, 48), modifier);
            C0.o1_2.b("CAMERA", o0.P_2.a(), AppColors.textSecondary, e7.b(11), E1.l_2.S, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131024);
            // Close is Action kind 2 on u, which sets u.expanded to false.
            text(composer, new Action(2, u, null), "Close");
            composer.q(true);
            // The current mode is read once before the loop, so every button compares against the
            // same value during this pass.
            CaptureMode current = (CaptureMode) u.captureMode.getValue();
            node(composer, o0.N_2.a(new o0.g_2(8), R0.c_2.X, composer, 54), modifier);
            // Each mode gets its own T and q(false) pair around its button. The current mode's
            // label gains a check mark and a space, so a mode labelled "X" shows as "✓ X"; the
            // buttons are always enabled.
            for (CaptureMode mode : CaptureMode.ALL) {
                composer.T(-1609118238);
                // Both asks first, as in Settings (UiActionRunner 1).
                button(composer, new app.plate.UiActionRunner(mode, u, listener),
                        mode == current ? "✓ " + mode.label : mode.label, true);
                composer.q(false);
            }
            // Pairs with the node of the mode-button row.
            composer.q(true);
            // Settings' "Run both cameras?" dialog, which Both raises.
            composer.T(-1609118239);
            // settingsOpen is cast to Boolean and unboxed, so a null value throws
            // NullPointerException here rather than hiding the dialog.
            if ((Boolean) u.settingsOpen.getValue()) {
                // The dialog's first argument is StateResetAction code 0 on u; its two composable
                // lambdas are built from BottomNavContent kind 2 and PermissionCardContent kind 0,
                // and its texts come from ContentBindings.
                C0.y0_2.a(new app.plate.StateResetAction(u, 0), N0.j_2.d(-559501223, new app.plate.BottomNavContent(2, listener, u), composer),
                        null, N0.j_2.d(-60944421, new app.plate.PermissionCardContent(u, 0), composer),
                        app.plate.ContentBindings.dialogTitle, app.plate.ContentBindings.dialogText, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772592);
            }
            // q(false) pairs with the T around the dialog; the q(true) that follows pairs with the
            // outer column.
            composer.q(false);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ActionLambda kind 5 receives u, listener and the caller's changed; settingsCards
            // stores the same class with kind 6.
            scope.d = new ActionLambda(u, listener, changed, 5);
        }
    }

    /**
     * The settings cards between the audio and scanning cards: SettingsSections sections 8 to 14 (driver
     * assist, small window, rotation, hood line, night mode, voice, SOS), which nothing else builds.
     */
    public static final void settingsCards(int changed, F0.p_2 composer, RecordingListener listener, SettingsState u) {
        composer.U(-1516113374);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.j(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // section runs from 8 to 14 inclusive, seven cards in SettingsSections' numbering;
            // each card's content is that section's branch of SettingsSections.g.
            for (int section = 8; section <= 14; section++) {
                // The key grows with section: 8 gives -1885064643 and 14 gives -1885064637.
                // settingsPanels uses the values this formula gives for 7 and 15, so all nine card
                // keys differ.
                RenderHelpers.iconCard(null, N0.j_2.d(-1885064651 + section,
                        new app.plate.SettingsSections(section, listener, u), composer), composer, 48, 1);
            }
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionLambda(u, listener, changed, 6);
        }
    }

    /** The ALERTS control over the preview, with the alerts panel's icon: StateResetAction 6 opens the panel (muted). */
    public static final void alertsButton(SettingsState u, R0.p_2 modifier, F0.p_2 composer) {
        // There is no skip test and no stored step here: the body runs every time the caller runs
        // it.
        composer.T(-1885064653);
        // A box aligned on R0.c_2.N wraps the button; the q(true) pairs with this node and the
        // q(false) with the T above.
        node(composer, o0.p_2.d(R0.c_2.N, false), modifier);
        // The button is drawn unselected in ivory, and a tap goes to StateResetAction code 6 on u.
        app.plate.RenderHelpers.actionButton(j1_2.a(), "ALERTS", AppColors.colorIvory, false,
                new app.plate.StateResetAction(u, 6), composer, 432, 8);
        composer.q(true);
        composer.q(false);
    }

    /**
     * The drive screen's settings panels, drawn as the camera panel is: ALERTS (SettingsSections section 7) while
     * muted is set, HOOD LINE (its branch past section 14) while the hood line is dragged on the live view (paused).
     */
    public static final void settingsPanels(RecordingListener listener, SettingsState u, F0.p_2 composer) {
        composer.T(-1885064654);
        // muted is cast and unboxed, so a null value throws NullPointerException. Section 7 is
        // SettingsSections' alerts panel.
        if ((Boolean) u.muted.getValue()) {
            RenderHelpers.iconCard(null, N0.j_2.d(-1885064644, new app.plate.SettingsSections(7, listener, u),
                    composer), composer, 48, 1);
        }
        // Section 15 lies past SettingsSections' last numbered case, so g draws its default
        // branch, the hood line panel with Done. When muted and paused both hold, both cards are
        // drawn, alerts first.
        if (u.getPaused()) {
            RenderHelpers.iconCard(null, N0.j_2.d(-1885064636, new app.plate.SettingsSections(15, listener, u),
                    composer), composer, 48, 1);
        }
        composer.q(false);
    }

    /**
     * The hood line over the preview while it is dragged on the live view (paused): ConstrainedBoxContent maps the
     * camera's frame onto the box and draws the line, and DragGestureHandler moves it with the finger.
     */
    public static final void hoodLine(RecordingListener listener, SettingsState u, F0.p_2 composer) {
        composer.T(-1885064655);
        if (u.getPaused()) {
            // Width and height are read as ints on every pass; both go into the pointer key and
            // into ConstrainedBoxContent, so the drawing and the drag handler work from the same
            // frame size.
            int width = AppSettings.widthState.getIntValue();
            int height = AppSettings.heightState.getIntValue();
            androidx.compose.foundation.layout.FillElement fill = androidx.compose.foundation.layout.c_2.c;
            // The pointer key puts width in the upper 32 bits and height in the lower: 1920 by
            // 1080 gives 1920 × 2^32 + 1080. pointerInput restarts its handler when the key
            // changes, so a new frame size starts a fresh DragGestureHandler. A negative height
            // would sign-extend and overwrite the width bits.
            node(composer, o0.p_2.d(R0.c_2.N, false),
                    androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(fill,
                    (long) width << 32 | height, new app.plate.DragGestureHandler(width, height, listener)));
            // ConstrainedBoxContent gets the same width, height and u; o0.c_2.a receives fill as
            // its modifier and the lambda as its content.
            o0.c_2.a(fill, null, N0.j_2.d(-1885064656, new app.plate.ConstrainedBoxContent(width, height, u),
                    composer), composer, 3072);
            // Pairs with the node opened for the pointer box; the final q(false) pairs with the T
            // at the top and runs whether or not paused holds.
            composer.q(true);
        }
        composer.q(false);
    }

    /** The "More" button over the preview: opens the camera panel. */
    public static final void moreButton(MainViewModel u, R0.p_2 modifier, F0.p_2 composer, int changed) {
        composer.U(-1893400102);
        // Here the second argument is a modifier, checked with composer.h into bits 4 and 5; the
        // mask test matches cameraPanel's.
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.h(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // Action kind 0 on u: Action.d casts its target to SettingsState and sets expanded to
            // true, so the MainViewModel passed here must also be a SettingsState when the button
            // is tapped.
            C0.y0_2.b(new Action(0, u, null), modifier, false, null, null, null, null, null,
                    N0.j_2.d(-1289216061, new TextLabelLambda("More", 1), composer), composer, 805306368, 508);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // RegionUploadStep kind 0 receives u, modifier and the caller's changed.
            scope.d = new RegionUploadStep(u, modifier, changed, 0);
        }
    }

    /** The card for a plate read from an area the user selected on the preview. */
    public static final void manualReadCard(SettingsState u, RecordingListener listener, R0.p_2 modifier, F0.p_2 composer,
            int changed) {
        composer.U(583337822);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.j(listener) ? 32 : 16)
                | (composer.h(modifier) ? 256 : 128);
        // 0x93 covers bits 0, 1, 4 and 7. The skip needs 146: u, listener and modifier all
        // unchanged (2, 16 and 128) with bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            // manualRead is cast to VehicleInfo; a null value leaves the card out, since
            // vehicleCard draws only for a non-null info.
            vehicleCard((VehicleInfo) u.manualRead.getValue(), listener, modifier, composer);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchLambda(u, listener, modifier, changed, 2);
        }
    }

    /** The SOS button, shown while no SOS is under way. */
    public static final void sosButton(RecordingListener listener, F0.p_2 composer, int changed) {
        composer.U(1747930438);
        int dirty = (changed & 6) == 0 ? changed | (composer.j(listener) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(-1115400302);
            // The button is drawn only when sosStage() has length zero; during "countdown" or any
            // other stage only the T and q(false) calls run.
            if (AppSettings.sosStage().length() == 0) {
                // PlayerCommandAction 3 handles the tap. The button spans the width, and its
                // colors come from C0.q_2.a with the danger and textPrimary colors.
                C0.y0_2.b(new PlayerCommandAction(listener, 3),
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(R0.m_2.a,
                        1.0F), 48), false, null, C0.q_2.a(AppColors.danger, AppColors.textPrimary, composer), null,
                        null, null, N0.j_2.d(2108236393, new TextLabelLambda("SOS", 0), composer), composer,
                        805306416, 492);
            }
            composer.q(false);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeStep(changed, 2, listener);
        }
    }

    /** The small-window (picture-in-picture) button over the preview. */
    public static final void smallWindowButton(RecordingListener listener, render.Renderer modifier, compose.Composer composerArg,
            int changed) {
        // composerArg must be an F0.p_2 or this cast throws ClassCastException; modifier, a
        // render.Renderer, goes on unchanged as the button's second argument.
        F0.p_2 composer = (F0.p_2) composerArg;
        composer.U(-1167146850);
        int dirty = changed | (composer.j(listener) ? 4 : 2) | (composer.h(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // PlayerCommandAction 11 handles the tap, and a new one is built on every pass.
            C0.y0_2.b(new PlayerCommandAction(listener, 11), modifier, false, null, null, null, null, null,
                    N0.j_2.d(-1948713519, new TextLabelLambda("Small window", 1), composer), composer, 805306368,
                    508);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // ArgsInvoker kind 4 receives the listener, the modifier and the caller's changed;
            // zoomButtons and audioButton store the same class with kinds 1 and 2.
            scope.d = new ArgsInvoker(listener, modifier, changed, 4);
        }
    }

    /** What the small window (picture-in-picture) shows: the recording time or Ready, and the SOS countdown. */
    public static final void smallWindowContent(MainViewModel u, F0.p_2 composer, int changed) {
        composer.U(-369313990);
        int dirty = (changed & 6) == 0 ? changed | (composer.h(u) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // now is read once, so the elapsed time and the SOS seconds below are computed from
            // the same instant.
            long now = AppSettings.now.h();
            node(composer, o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0), androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    AppColors.colorAppBg, Y0.D_2.a), 8));
            // formatDuration gets now minus recordingStart: with now 125000 and a start of 5000 it
            // gets 120000. isRecording() is called again for the color, so text and color each
            // check it.
            String status = AppSettings.isRecording()
                    ? "REC " + RenderHelpers.formatDuration(now - AppSettings.recordingStart.h()) : "Ready";
            C0.o1_2.b(status, null, AppSettings.isRecording() ? AppColors.danger : AppColors.textSecondary, e7.b(14),
                    E1.l_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            CountdownTimer sos = AppSettings.sos;
            composer.T(1336520430);
            // areEqual also handles a null stage, which simply hides the countdown line.
            if (Intrinsics.areEqual(AppSettings.sosStage(), "countdown")) {
                // remainingSeconds gets the same now as the status line, and its result is joined
                // between "SOS in " and " s".
                C0.o1_2.b("SOS in " + sos.remainingSeconds(now) + " s", null, AppColors.danger, e7.b(14), E1.l_2.S,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            }
            composer.q(false);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeStep(changed, 7, u);
        }
    }

    /**
     * The plate editor of a vehicle card: the plate as read, which the user can correct once the
     * read and the lookup are over; the correction goes to the card's callbacks (onTitleChanged).
     */
    public static final void plateEditor(VehicleInfo info, RecordingListener listener, F0.p_2 composer, int changed) {
        composer.U(-1686587990);
        int dirty = changed | (composer.h(info) ? 4 : 2) | (composer.j(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // The typed text is kept per card and starts from the plate as read.
            composer.T(5004770);
            // Bits 1-2 say whether info differs; the callers' 8 only marks it unstable, so it is left out.
            boolean infoChanged = (dirty & 6) == 4;
            Object remembered = composer.I();
            // The holder is replaced when info changed or when the slot still holds F0.k_2.a, so a
            // new VehicleInfo drops any text typed for the previous one.
            if (infoChanged || remembered == F0.k_2.a) {
                // A null plate starts the field empty instead of throwing.
                remembered = F0.b_2.n(info.plate == null ? "" : info.plate);
                composer.d0(remembered);
            }
            F0.a0_2 typed = (F0.a0_2) remembered;
            composer.q(false);
            // Nothing to fix while the plate is still being read or looked up (the lookup writes the card).
            composer.T(-1146398226);
            // Only the exact strings "reading" and "identifying" hide the field; a null state
            // passes both checks and shows it.
            if (!Intrinsics.areEqual(info.state, "reading") && !Intrinsics.areEqual(info.state, "identifying")) {
                // Action kind 6 is a no-argument action that passes typed's current text to
                // listener.onTitleChanged; Action kind 7 takes one argument and stores it in
                // typed, which feeds the field's value on the next pass.
                AreaSelection.plateField((String) typed.getValue(), new Action(6, listener, typed), new Action(7, typed, null), composer, 0);
            }
            composer.q(false);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // DispatchFunction kind 0 receives info, listener and the caller's changed.
            scope.d = new DispatchFunction(info, listener, changed, 0);
        }
    }

    /** The zoom buttons over the preview, with the zoom level between them. */
    public static final void zoomButtons(RecordingListener listener, render.Renderer modifier, compose.Composer composerArg,
            int changed) {
        F0.p_2 composer = (F0.p_2) composerArg;
        composer.U(-203811394);
        int dirty = changed | (composer.j(listener) ? 4 : 2) | (composer.h(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            node(composer, o0.t_2.a(new o0.g_2(4), R0.c_2.Z, composer, 54), androidx.compose.ui.Modifier.of(modifier));
            // Zoom in sends PlayerCommandAction 7 and Zoom out sends 8; both buttons are always
            // enabled.
            button(composer, new PlayerCommandAction(listener, 7), "Zoom in", true);
            // The level is formatted with one decimal: 3.0 gives "3.0×". Locale.US keeps a period
            // as the separator even where the device locale would write "3,0".
            C0.o1_2.b(String.format(Locale.US, "%.1f×", AppSettings.zoom.value()), null, AppColors.textPrimary,
                    e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            button(composer, new PlayerCommandAction(listener, 8), "Zoom out", true);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ArgsInvoker(listener, modifier, changed, 1);
        }
    }

    /**
     * The SOS panel while an SOS is under way: in the countdown, the seconds left with Call 911
     * now and Cancel SOS; once dispatching, the place, Call 911 again, Text contacts and Done.
     */
    public static final void sosPanel(int changed, F0.p_2 composer, RecordingListener listener, SettingsState u) {
        composer.U(-1480640694);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.j(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // Any stage other than "countdown", the empty one included, gets the "Calling 911"
            // title and the dispatching body.
            String stage = AppSettings.sosStage();
            boolean countdown = Intrinsics.areEqual(stage, "countdown");
            N0.e_2 title = N0.j_2.d(-1367462271, new TextLabelLambda(countdown ? "SOS" : "Calling 911", 0), composer);
            N0.e_2 body = N0.j_2.d(1081683004, new Panel(listener, stage), composer);
            // The first argument is PlayerCommandAction 14 during the countdown and 9 after it,
            // the same commands the Panel's Cancel SOS and Done buttons send.
            C0.y0_2.a(new PlayerCommandAction(listener, countdown ? 14 : 9), null, null, null, title, body, null,
                    AppColors.surface, 0L, 0L, 0L, 0.0F, null, composer, 0);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // DialogActionContent kind 2 receives u, listener and the caller's changed.
            scope.d = new DialogActionContent(u, listener, changed, 2);
        }
    }

    /** The card of the vehicle the user tapped on the preview. */
    public static final void tappedVehicleCard(int changed, F0.p_2 composer, RecordingListener listener, SettingsState u) {
        composer.U(1425786618);
        // Here listener fills bits 1 and 2 and u bits 4 and 5, the reverse of cameraPanel; the
        // mask test is the same.
        int dirty = changed | (composer.j(listener) ? 4 : 2) | (composer.h(u) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            Object value = AppSettings.vehicle.getValue();
            // Any value that is not a VehicleInfo, null included, becomes null, and vehicleCard
            // then draws nothing; the card is padded by 12 through layout a_2.g.
            vehicleCard(value instanceof VehicleInfo ? (VehicleInfo) value : null, listener,
                    androidx.compose.foundation.layout.a_2.g(R0.m_2.a, 12), composer);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // This DialogActionContent uses the three-argument constructor, with changed first.
            scope.d = new DialogActionContent(changed, listener, u);
        }
    }

    /**
     * Nothing: no code sets AppSettings.plateCandidate (plates are read when the user taps a car or selects an
     * area), so there is no spotted plate to offer here.
     */
    public static final void plateCandidateCard(RecordingListener listener, F0.p_2 composer, int changed) {
    }

    /** The sound-recording button over the preview: "Audio on" or "Audio off", a tap switches it. */
    public static final void audioButton(RecordingListener listener, render.Renderer modifier, compose.Composer composerArg,
            int changed) {
        F0.p_2 composer = (F0.p_2) composerArg;
        composer.U(1634651598);
        int dirty = changed | (composer.j(listener) ? 4 : 2) | (composer.h(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // As the Settings switch: off also where the audio rule blocks sound.
            boolean audio = (Boolean) AppSettings.audioEnabled.getValue() && AppSettings.audioConsent().allowed;
            C0.y0_2.b(new Action(10, listener, !audio), modifier, false, null, null, null, null, null,
                    N0.j_2.d(-585446511, new TextLabelLambda(audio ? "Audio on" : "Audio off",
                    1), composer), composer, 805306368, 508);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ArgsInvoker(listener, modifier, changed, 2);
        }
    }

    /** A vehicle's card (ResultScreen draws it); nothing without a vehicle. */
    static final void vehicleCard(VehicleInfo info, RecordingListener listener, R0.p_2 modifier, F0.p_2 composer) {
        composer.T(-454046521);
        // The T and q(false) calls run even when info is null, so the group sequence does not
        // depend on whether a card is drawn.
        if (info != null) {
            // ResultScreen kind 1 draws the card's content inside iconCard with the given
            // modifier.
            RenderHelpers.iconCard(modifier, N0.j_2.d(-1104553340, new ResultScreen(info, listener, 1), composer),
                    composer, 48, 0);
        }
        composer.q(false);
    }

    /**
     * Opens a layout node with the given measure policy and modifier, in the order every node in
     * the decompiled screens uses; the caller closes it with q(true).
     */
    static final void node(F0.p_2 composer, Object policy, R0.p_2 modifier) {
        // hash is read from composer.P before any other call; the same value is compared with
        // composer.I() and handed to d4.t_2.t below.
        int hash = composer.P;
        F0.m0_2 locals = composer.n();
        // The modifier is passed to R0.a_2.c before W(), as every inline node in SettingsSections
        // does.
        R0.p_2 materialized = R0.a_2.c(composer, modifier);
        composer.W();
        // composer.O selects composer.m with p1.i_2.b, otherwise composer.g0(); the same flag
        // later forces the hash write.
        if (composer.O) {
            composer.m(p1.i_2.b);
        } else {
            composer.g0();
        }
        // Writes go in the order policy, locals, hash, modifier; the caller's content and its
        // q(true) come after the modifier write.
        F0.b_2.r(composer, p1.i_2.e, policy);
        F0.b_2.r(composer, p1.i_2.d, locals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
            d4.t_2.t(hash, composer, hash, p1.i_2.f);
        }
        F0.b_2.r(composer, p1.i_2.c, materialized);
    }

    /** A filled button with a plain label. */
    static final void button(F0.p_2 composer, W4.a_2 onClick, String label, boolean enabled) {
        // Every button wraps its label in a new TextLabelLambda kind 1 under key -1729464409;
        // enabled is passed through as the third argument.
        C0.y0_2.b(onClick, null, enabled, null, null, null, null, null,
                N0.j_2.d(-1729464409, new TextLabelLambda(label, 1), composer), composer, 805306368, 510);
    }

    /** A text button with a plain label. */
    static final void text(F0.p_2 composer, W4.a_2 onClick, String label) {
        // The third argument is always false for these text buttons.
        C0.y0_2.e(onClick, null, false, null, null, null,
                N0.j_2.d(-1983104129, new TextLabelLambda(label, 1), composer), composer, 805306368);
    }

    /** The SOS panel's body. */
    static final class Panel implements W4.e_2 {
        /**
         * listener receives every command from the panel; Call 911 now also casts it to
         * Controller.
         */
        final RecordingListener listener;
        /**
         * stage is fixed when the Panel is built; sosPanel builds a new one on every pass, so it
         * follows AppSettings.sosStage().
         */
        final String stage;

        Panel(RecordingListener listener, String stage) {
            this.listener = listener;
            this.stage = stage;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            F0.p_2 composer = (F0.p_2) obj;
            // Same skip test as hazardCard on the changed argument obj2: low two bits equal to 2
            // and composer.y() true.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                composer.O();
                return kotlin.Unit.INSTANCE;
            }
            // The body column has 8 spacing; the q(true) before the return pairs with this node in
            // both stages.
            node(composer, o0.t_2.a(new o0.g_2(8), R0.c_2.Z, composer, 6), R0.m_2.a);
            CountdownTimer sos = AppSettings.sos;
            if (Intrinsics.areEqual(stage, "countdown")) {
                // Each stage opens its own T group with a different key and ends it with q(false).
                composer.T(-1299155370);
                // remainingSeconds receives AppSettings.now.h() read at this point, and the
                // seconds are joined between "Calling 911 in " and " s".
                C0.o1_2.b("Calling 911 in " + sos.remainingSeconds(AppSettings.now.h()) + " s", null, AppColors.danger,
                        e7.b(18), E1.l_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                // A null or empty reason shows no second line.
                if (sos.reason != null && sos.reason.length() > 0) {
                    C0.o1_2.b(sos.reason, null, AppColors.textSecondary, e7.b(13), null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 131058);
                }
                // This button calls dispatchSos directly, so listener must also be a Controller or
                // the cast throws ClassCastException on tap.
                button(composer, () -> { ((Controller) listener).dispatchSos(); return kotlin.Unit.INSTANCE; }, "Call 911 now", true);
                // Cancel SOS sends PlayerCommandAction 14, the same command sosPanel passes as its
                // dialog's first argument during the countdown.
                text(composer, new PlayerCommandAction(listener, 14), "Cancel SOS");
                composer.q(false);
            } else {
                composer.T(-1298911290);
                Object place = AppSettings.locationLabel.getValue();
                // A null location shows "Finding your location…"; otherwise the value's string
                // form follows "Near ", so "Elm Street" shows as "Near Elm Street".
                C0.o1_2.b(place == null ? "Finding your location…" : "Near " + place, null, AppColors.textPrimary,
                        e7.b(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // Call 911 sends 5, Text contacts 2 and Done 9, the last matching sosPanel's first
                // dialog argument after the countdown.
                button(composer, new PlayerCommandAction(listener, 5), "Call 911", true);
                button(composer, new PlayerCommandAction(listener, 2), "Text contacts", true);
                text(composer, new PlayerCommandAction(listener, 9), "Done");
                composer.q(false);
            }
            composer.q(true);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The small actions: 0 opens and 2 closes the camera panel, 1 shows the clips screen (on a
     * view model); 3 dismisses the hazard card, 4 picks a camera, 5 sets an alert (the new value
     * as argument), 6 corrects the plate to the typed text (on the
     * callbacks); 7 keeps the typed text (on its state); 9 closes a plate read (on a view model).
     */
    static final class Action implements W4.a_2, W4.c_2 {
        /**
         * kind picks the branch in d() or c(); a kind with no branch in the method that is called
         * does nothing and still returns Unit.
         */
        final int kind;
        /**
         * target is cast per kind: SettingsState for 0 and 2, MainViewModel for 1 and 9,
         * RecordingListener for 3, 5, 6 and 10, and the typed holder F0.a0_2 for 7. A target of
         * another type throws ClassCastException.
         */
        final Object target;
        /**
         * value is the row key for kind 5, the typed holder for kind 6 and the Boolean for kind
         * 10; the other kinds ignore it.
         */
        final Object value;

        Action(int kind, Object target, Object value) {
            this.kind = kind;
            this.target = target;
            this.value = value;
        }

        @Override
        public final Object d() {
            // d() is the no-argument entry used by buttons.
            switch (kind) {
                case 0:
                    ((SettingsState) target).expanded.setValue(Boolean.TRUE);
                    break;
                case 1:
                    ((MainViewModel) target).setDriveState("clips");
                    break;
                case 2:
                    ((SettingsState) target).expanded.setValue(Boolean.FALSE);
                    break;
                case 3:
                    ((RecordingListener) target).onCancel();
                    break;
                case 6:
                    ((RecordingListener) target).onTitleChanged((String) ((F0.a0_2) value).getValue());
                    break;
                case 9:
                    ((MainViewModel) target).setUploadResult(null);
                    break;
                // Kind 10, used by audioButton, passes the Boolean fixed at construction to
                // listener.setGridVisible.
                case 10:
                    ((RecordingListener) target).setGridVisible((Boolean) value);
                    break;
                default:
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object c(Object p1) {
            // c() is the one-argument entry: kind 5 sends the stored key and the incoming Boolean
            // to onNameConfirmed, kind 7 writes the argument into the holder, and every other kind
            // ignores it.
            if (kind == 5) {
                ((RecordingListener) target).onNameConfirmed((String) value, (Boolean) p1);
            } else if (kind == 7) {
                ((F0.a0_2) target).setValue(p1);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
