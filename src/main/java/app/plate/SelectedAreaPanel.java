/*
 * Renders the panel shown after an area of a clip was selected. It has a header row with a title,
 * a weighted spacer and a close icon, and a plate row with either the read plate or a status
 * message. Below these come an optional check-photo warning and the plate editor. Everything shown
 * comes from the VehicleInfo passed in. Closing calls onClose, and the editor gets a ClipCallback
 * built from onRetry and the clip entry.
 */
package app.plate;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.detect.ClipMeta;
import app.detect.VehicleInfo;
import app.ui.ClipCallback;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.K0_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAreaPanel implements W4.f_2 {
    public final VehicleInfo state;
    public final W4.a_2 onClose;
    public final RecordingListener onRetry;
    public final ClipMeta entry;

    public SelectedAreaPanel(VehicleInfo vehicleInfo, W4.a_2 onClose, RecordingListener recordingListener, ClipMeta clipMeta) {
        this.state = vehicleInfo;
        this.onClose = onClose;
        this.onRetry = recordingListener;
        this.entry = clipMeta;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        F0.p_2 composer = (F0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        VehicleInfo info = this.state;
        String plate = info.plate;
        // The panel is skipped only when these bits of the flags equal 16 and composer.y() also
        // returns true; otherwise it renders in full.
        if ((intValue & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            // Header row: title, spacer and close button
            R0.g_2 verticalAlignment = R0.c_2.X;
            o0.b_2 arrangement = o0.j_2.a;
            // Each row is emitted in the same order: the measure policy, then composer.W(), then m
            // with the node factory when composer.O is set or g0 otherwise, then the policy,
            // locals, key hash and modifier setters.
            o0.O_2 rowPolicy = o0.N_2.a(arrangement, verticalAlignment, composer, 48);
            int keyHash = composer.P;
            F0.m0_2 locals = composer.n();
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 materialized = R0.a_2.c(composer, modifier);
            p1.z_2 nodeFactory = p1.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            p1.h setPolicy = p1.i_2.e;
            F0.b_2.r(composer, setPolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(composer, setLocals, locals);
            p1.h setKeyHash = p1.i_2.f;
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged hash is not written again on recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                d4.t_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(composer, setModifier, materialized);
            long labelColor = AppColors.colorIvory;
            E1.l_2 bold = E1.l_2.S;
            RenderHelpers.sectionTitle("SELECTED AREA", 12, labelColor, bold, 0, composer, 3510, 16);
            if (!(1.0F > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the spacer take the width the title leaves over, which
            // pushes the close icon to the end of the row.
            o0.c_2.b(composer, new LayoutWeightElement(1.0F, true));
            d1.f_2 closeIcon = K0_2.a();
            long mutedColor = AppColors.colorMuted;
            composer.T(5004770);
            W4.a_2 close = this.onClose;
            boolean closeChanged = composer.h(close);
            Object remembered = composer.I();
            // The close wrapper is rebuilt only when onClose changed or the stored slot holds
            // F0.k_2.a; otherwise the same wrapper is reused.
            if (closeChanged || remembered == F0.k_2.a) {
                remembered = new Function0Wrapper(close, 1);
                composer.d0(remembered);
            }
            W4.a_2 onCloseClick = (W4.a_2) remembered;
            composer.q(false);
            C0.V.b(closeIcon, "Close", androidx.compose.foundation.a_2.e(modifier, false, null, onCloseClick, 7), mutedColor, composer, 3120, 0);
            // Ends the header row that was started before composer.W(), so the plate row that
            // follows is its own row; that row reuses the same setter references.
            composer.q(true);
            // Plate row: label and read text
            o0.O_2 plateRowPolicy = o0.N_2.a(arrangement, verticalAlignment, composer, 48);
            int plateKeyHash = composer.P;
            F0.m0_2 plateLocals = composer.n();
            R0.p_2 plateMaterialized = R0.a_2.c(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F0.b_2.r(composer, setPolicy, plateRowPolicy);
            F0.b_2.r(composer, setLocals, plateLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), plateKeyHash)) {
                d4.t_2.t(plateKeyHash, composer, plateKeyHash, setKeyHash);
            }
            F0.b_2.r(composer, setModifier, plateMaterialized);
            RenderHelpers.sectionTitle("PLATE", 11, mutedColor, null, 0, composer, 438, 24);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8));
            String status = info.state;
            if (plate != null) {
                composer.T(1967363011);
                C0.o1_2.b(info.plate, null, AppColors.colorPlate, e7.b(20), E1.l_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                        131026);
                composer.q(false);
            } else {
                composer.T(1967365800);
                String message;
                // With no plate text, a "reading" state shows info.note, and any other state, null
                // included, shows the fix-it hint.
                if (Intrinsics.areEqual(status, "reading")) {
                    message = info.note;
                } else {
                    message = "No plate text found \u2014 fix it below";
                }
                C0.o1_2.b(message, null, mutedColor, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.q(false);
            }
            composer.q(true);
            composer.T(804642067);
            // The warning appears only when checkPhoto is set and a plate was read; checkPhoto
            // alone shows nothing.
            if (info.checkPhoto && plate != null) {
                RenderHelpers.sectionTitle("CHECK PHOTO \u2014 the frames didn't fully agree", 11, labelColor, bold, 0, composer, 3510, 16);
            }
            composer.q(false);
            // The editor stays hidden while the state is "reading" and appears for every other
            // state, including null.
            if (!Intrinsics.areEqual(status, "reading")) {
                ClipMeta clip = this.entry;
                RecordingListener listener = this.onRetry;
                RecordingCards.plateEditor(info, new ClipCallback(listener, clip, 16), composer, 8);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
