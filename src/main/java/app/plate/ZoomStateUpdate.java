/*
 * Provides a one-argument callback over two F0.a0_2 holders, with behavior chosen by variant.
 * Variant 0 takes a packed tap position and sets zoomState either to a default Zoom or to a scale
 * from Z7.b with 2.5 around that point, reading the window size from panState. Other variants
 * write the received X0.b_2 into both holders.
 */
package app.plate;

import app.detect.Zoom;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

public final class ZoomStateUpdate implements W4.c_2 {
    public final int variant;
    public final F0.a0_2 zoomState;
    public final F0.a0_2 panState;

    /**
     * The holders carry different types by variant: variant 0 expects a Zoom in zoomState and an
     * M1.l_2 in panState, while other variants store an X0.b_2 in both.
     */
    public ZoomStateUpdate(F0.a0_2 zoomState, F0.a0_2 panState, int variant) {
        this.variant = variant;
        this.zoomState = zoomState;
        this.panState = panState;
    }

    @Override
    public final Object c(Object p0) {
        long offset;
        switch (variant) {
            case 0: {
                // Double tap: reset when zoomed in, otherwise zoom to 2.5x around the tap.
                offset = ((X0.b_2) p0).a;
                F0.a0_2 zoom = zoomState;
                Zoom current = (Zoom) zoom.getValue();
                float x = Float.intBitsToFloat((int) (offset >> 32));
                float y = Float.intBitsToFloat((int) (offset & 4294967295L));

                F0.a0_2 pan = panState;
                long bounds = ClipPlayer.packedSize(pan);
                // Width comes from ClipPlayer.packedSize(pan) and height from pan's value, as in ZoomPanGesture.
                float width = (float) ((int) (bounds >> 32));
                M1.l_2 layout = (M1.l_2) pan.getValue();
                float height = (float) ((int) (layout.a & 4294967295L));

                float newScale;
                float newX;
                float newY;
                // This uses the same 1.01 threshold as ZoomPanGesture, so at a scale of exactly 1
                // the else branch runs.
                if (current.scale > 1.01f) {
                    Zoom reset = new Zoom();
                    zoom.setValue(reset);
                } else {
                    newScale = 2.5f;
                    float clamped = Z7.b(newScale, 1.0f, 6.0f);
                    // The old scale is taken as 1 and the old offsets as 0, and current's offsets
                    // are not read. Example: if Z7.b returns 2.5, a tap at x 200 with width 400
                    // gives dx = 200 - 200*2.5 = -300, and the lower bound is 400 - 1000 = -600.
                    float ratio = clamped / 1.0f;
                    float dx = x - (x - 0.0f) * ratio;
                    float dy = y - (y - 0.0f) * ratio;
                    newX = Z7.b(dx, width - (width * clamped), 0.0f);
                    newY = Z7.b(dy, height - (height * clamped), 0.0f);
                    Zoom computed = new Zoom(clamped, newX, newY);
                    zoom.setValue(computed);
                }
                break;
            }
            default: {
                X0.b_2 point = (X0.b_2) p0;
                // The same point object is stored in both holders.
                zoomState.setValue(point);
                panState.setValue(point);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
