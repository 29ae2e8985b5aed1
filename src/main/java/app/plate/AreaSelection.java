/*
 * Four composable functions and a drawing helper for marking part of a picture. selectionOverlay
 * keeps a drag's two corners in remembered states and turns them into a highlight rectangle on
 * each run. It passes the final rectangle on through SelectionRectCallback. cornerMark draws
 * L-shaped marks using pack, whose x-high, y-low layout matches how selectionOverlay unpacks
 * points. clipReadCard, plateField and clipsButton wrap other components, and each stores an
 * object holding its own arguments in the scope from composer.s() when it finishes.
 */
package app.plate;

import android.graphics.RectF;

import app.detect.ClipMeta;
import app.detect.VehicleInfo;

/** The area-selection overlay, the plate editor and the clip-read card. */
public final class AreaSelection {
    /** The result of reading an area of a saved clip, on a card; its close button calls onDismiss. */
    public static final void clipReadCard(VehicleInfo info, ClipMeta clip, RecordingListener listener, W4.a_2 onDismiss,
            F0.p_2 composer, int changed) {
        composer.U(-1871504012);
        // Each of the four arguments sits in its own three-bit field, with the values 4/2, 32/16,
        // 256/128 and 2048/1024.
        int dirty = changed | (composer.h(info) ? 4 : 2) | (composer.h(clip) ? 32 : 16)
                | (composer.j(listener) ? 256 : 128) | (composer.j(onDismiss) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the low flag bit of each field. Since 1170 = 2 + 16 + 128
        // + 1024, the skip branch needs all four arguments to have given their smaller value and
        // bit 0 to be clear.
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            N0.e_2 content = N0.j_2.d(-2050946431, new SelectedAreaPanel(info, onDismiss, listener, clip), composer);
            RenderHelpers.iconCard(androidx.compose.foundation.layout.c_2.b(R0.m_2.a, 1.0F), content, composer, 48, 0);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // listener is cast to Controller here, so a listener that is not a Controller fails
            // with ClassCastException once a scope exists.
            scope.d = new UploadStep(info, clip, (Controller) listener, onDismiss, changed);
        }
    }

    /** A one-line field with a button beside it: typing goes to onChange, the button calls onSave. */
    public static final void plateField(String value, W4.a_2 onSave, W4.c_2 onChange, F0.p_2 composer, int changed) {
        composer.U(1402739588);
        int dirty = changed | (composer.h(value) ? 4 : 2) | (composer.j(onSave) ? 32 : 16)
                | (composer.j(onChange) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            RecordingCards.node(composer, o0.N_2.a(new o0.g_2(8), R0.c_2.X, composer, 54), modifier);
            C0.l0_2.a(value, onChange, o0.P_2.a(), false, null,
                    N0.j_2.d(-1024301617, new TextLabelLambda("Plate", 1), composer), null, null, null, true, 0, 0,
                    null, null, composer, 1573248, 12582912, 8257464);
            // An empty plate cannot be saved.
            C0.y0_2.b(onSave, null, value.trim().length() > 0, null, null, null, null, null,
                    N0.j_2.d(-1591342630, new TextLabelLambda("Fix plate", 1), composer), composer, 805306368, 504);
            composer.q(true);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchLambda(value, onSave, onChange, changed, 3);
        }
    }

    /** One corner mark of a highlight box: an 18 px L at (x, y), its arms running dx and dy. */
    public static final void cornerMark(a1.d_2 scope, long color, float x, float y, float dx, float dy) {
        // Both arms start from the same packed corner, and a negative dx or dy turns an arm left
        // or up. For example, corner (100, 50) with dx −18 and dy 18 draws to (82, 50) and (100,
        // 68).
        long corner = pack(x, y);
        a1.d_2.T(scope, color, corner, pack(x + dx, y), 5.0F, 1, 480);
        a1.d_2.T(scope, color, corner, pack(x, y + dy), 5.0F, 1, 480);
    }

    /**
     * The area-selection overlay over the preview, size the packed preview box: a finger dragged over it
     * draws the highlight box (DispatchFunction 6) between where the drag started and where it is
     * (SelectedAreaPointerHandler); on release the rectangle, mapped into the analysed frame
     * (SelectionRectCallback), goes to onSelect.
     */
    public static final void selectionOverlay(SettingsState u, long size, W4.c_2 onSelect, androidx.compose.runtime.Composer composerArg,
            int changed) {
        F0.p_2 composer = (F0.p_2) composerArg;
        composer.U(-1352212236);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.g(size) ? 32 : 16) | (composer.j(onSelect) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            composer.T(1849434622);
            // Both corners start as null states. While either one is null, the draw lambda below
            // does nothing.
            Object start = composer.I();
            if (start == F0.k_2.a) {
                start = F0.b_2.n(null);
                composer.d0(start);
            }
            Object end = composer.I();
            if (end == F0.k_2.a) {
                end = F0.b_2.n(null);
                composer.d0(end);
            }
            composer.q(false);
            X0.b_2 from = (X0.b_2) ((F0.a0_2) start).getValue();
            X0.b_2 to = (X0.b_2) ((F0.a0_2) end).getValue();
            W4.c_2 onDraw = canvas -> kotlin.Unit.INSTANCE;
            if (from != null && to != null) {
                // A point is a single long: the high 32 bits hold x's float bits and the low 32
                // hold y's, the same layout pack builds.
                float x0 = Float.intBitsToFloat((int) (from.a >> 32));
                float y0 = Float.intBitsToFloat((int) from.a);
                float x1 = Float.intBitsToFloat((int) (to.a >> 32));
                float y1 = Float.intBitsToFloat((int) to.a);
                // min and max put the corners in order, so a drag from (120, 80) back to (40, 30)
                // still gives RectF(40, 30, 120, 80).
                onDraw = new app.detect.DispatchFunction(6, new RectF(Math.min(x0, x1), Math.min(y0, y1),
                        Math.max(x0, x1), Math.max(y0, y1)));
            }
            // size is pointerInput's key, so the pointer handler restarts whenever the preview
            // size changes.
            d4.q4_2.a(6, composer, androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(
                    androidx.compose.foundation.layout.c_2.c, size, new SelectedAreaPointerHandler((F0.a0_2) start,
                    (F0.a0_2) end, new SelectionRectCallback(u, size, onSelect::c))), onDraw);
        }
        F0.r0_2 scope = composer.s();
        // The object is stored only when onSelect is a functions.IndexCallback; any other callback
        // leaves the scope unset.
        if (scope != null && onSelect instanceof functions.IndexCallback) {
            scope.d = new ScreenContentLambda(u, size, (functions.IndexCallback) onSelect, changed);
        }
    }

    /** The "Clips" shortcut over the preview: opens the clips screen. */
    public static final void clipsButton(MainViewModel u, R0.p_2 modifier, F0.p_2 composer, int changed) {
        composer.U(-1740183012);
        int dirty = changed | (composer.h(u) ? 4 : 2) | (composer.h(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            C0.y0_2.b(new RecordingCards.Action(1, u, null), modifier, false, null, null, null, null, null,
                    N0.j_2.d(-1174209651, new TextLabelLambda("Clips", 1), composer), composer, 805306368, 508);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RegionUploadStep(u, modifier, changed, 1);
        }
    }

    private static long pack(float x, float y) {
        // The mask stops sign extension. For y = −1f the raw bits are 0xBF800000, a negative int,
        // which would fill the high 32 bits and overwrite x if widened without the mask.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
