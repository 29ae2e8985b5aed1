package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import android.graphics.RectF;

import java.util.List;

import app.detect.AppSettings;
import app.detect.ClipMeta;
import app.detect.Detection2;
import app.detect.VehicleInfo;
import app.plate.AppColors;
import app.plate.Controller;
import app.plate.DispatchLambda;
import app.plate.MainViewModel;
import app.plate.RecordingListener;
import app.plate.RegionUploadStep;
import app.plate.RenderHelpers;
import app.plate.ScreenContentLambda;
import app.plate.SelectedAreaPanel;
import app.plate.SettingsState;
import app.plate.TextLabelLambda;
import app.plate.UploadStep;

/** The detection overlay, the plate editor and the clip-read card. */
public final class G6 {
    /** The result of reading an area of a saved clip, on a card; its close button calls onDismiss. */
    public static final void a(VehicleInfo info, ClipMeta clip, RecordingListener listener, W4.a_2 onDismiss,
            F0.p_2 composer, int changed) {
        composer.U(-1871504012);
        int dirty = changed | (composer.h(info) ? 4 : 2) | (composer.h(clip) ? 32 : 16)
                | (composer.j(listener) ? 256 : 128) | (composer.j(onDismiss) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            N0.e_2 content = N0.j_2.d(-2050946431, new SelectedAreaPanel(info, onDismiss, listener, clip), composer);
            RenderHelpers.iconCard(androidx.compose.foundation.layout.c_2.b(R0.m_2.a, 1.0F), content, composer, 48, 0);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new UploadStep(info, clip, (Controller) listener, onDismiss, changed);
        }
    }

    /** A one-line field with a button beside it: typing goes to onChange, the button calls onSave. */
    public static final void b(String value, W4.a_2 onSave, W4.c_2 onChange, F0.p_2 composer, int changed) {
        composer.U(1402739588);
        int dirty = changed | (composer.h(value) ? 4 : 2) | (composer.j(onSave) ? 32 : 16)
                | (composer.j(onChange) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            E6.node(composer, o0.N_2.a(new o0.g_2(8), R0.c_2.X, composer, 54), modifier);
            C0.l0_2.a(value, onChange, o0.P_2.a(), false, null,
                    N0.j_2.d(-1024301617, new TextLabelLambda("Plate", 1), composer), null, null, null, true, 0, 0,
                    null, null, composer, 1573248, 12582912, 8257464);
            // An empty plate cannot be saved.
            C0.y0_2.b(onSave, null, value.trim().length() > 0, null, null, null, null, null,
                    N0.j_2.d(-1591342630, new TextLabelLambda("Fix plate", 1), composer), composer, 805306368, 508);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchLambda(value, onSave, onChange, changed, 3);
        }
    }

    /** One corner mark of a highlight box: an 18 px L at (x, y), its arms running dx and dy. */
    public static final void c(a1.d_2 scope, long color, float x, float y, float dx, float dy) {
        long corner = pack(x, y);
        a1.d_2.T(scope, color, corner, pack(x + dx, y), 5.0F, 1, 480);
        a1.d_2.T(scope, color, corner, pack(x, y + dy), 5.0F, 1, 480);
    }

    /**
     * The detection overlay over the preview, size the packed preview box: every detection's label
     * placed at its box, mapped from the analysed frame; tapping one hands it to onTap.
     */
    public static final void d(SettingsState u, long size, W4.c_2 onTap, androidx.compose.runtime.Composer composerArg,
            int changed) {
        F0.p_2 composer = (F0.p_2) composerArg;
        composer.U(-1352212236);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.g(size) ? 32 : 16) | (composer.j(onTap) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            List detections = (List) AppSettings.detections$delegate.getValue();
            // The preview covers the box (the overflowing side cropped), so frame boxes are
            // scaled and shifted the same way.
            app.detect.FrameMap map = new app.detect.FrameMap((int) (size >> 32), (int) (size & 0xffffffffL),
                    Math.max(1, AppSettings.analysisWidth.h()), Math.max(1, AppSettings.analysisHeight.h()));
            R0.m_2 modifier = R0.m_2.a;
            for (Object item : detections) {
                Detection2 detection = (Detection2) item;
                RectF box = detection.box;
                composer.T(-1417260811);
                R0.p_2 placed = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.k(
                        modifier, box.left * map.scale + map.offsetX, box.top * map.scale + map.offsetY, 0.0F, 0.0F, 12),
                        Math.max(box.width() * map.scale, 24));
                String label = detection.label != null && detection.label.length() > 0 ? detection.label
                        : detection.kind;
                C0.o1_2.b(label, androidx.compose.foundation.a_2.e(placed, false, null, new Tap(onTap, detection), 7),
                        AppColors.textPrimary, e7.b(11), E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131026);
                composer.q(false);
            }
        }
        F0.r0_2 scope = composer.s();
        if (scope != null && onTap instanceof functions.IndexCallback) {
            scope.d = new ScreenContentLambda(u, size, (functions.IndexCallback) onTap, changed);
        }
    }

    /** The "Clips" shortcut over the preview: opens the clips screen. */
    public static final void e(MainViewModel u, R0.p_2 modifier, F0.p_2 composer, int changed) {
        composer.U(-1740183012);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.h(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            C0.y0_2.b(new E6.Action(1, u, null), modifier, false, null, null, null, null, null,
                    N0.j_2.d(-1174209651, new TextLabelLambda("Clips", 1), composer), composer, 805306368, 508);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RegionUploadStep(u, modifier, changed, 1);
        }
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** A detection's tap. */
    static final class Tap implements W4.a_2 {
        final W4.c_2 onTap;
        final Detection2 detection;

        Tap(W4.c_2 onTap, Detection2 detection) {
            this.onTap = onTap;
            this.detection = detection;
        }

        @Override
        public final Object d() {
            onTap.c(detection);
            return I4.n_2.a;
        }
    }
}
