/*
 * Applies one step of a transform gesture to a shared Zoom value. The anchor point and pan delta
 * arrive as packed X0.b_2 longs and the zoom factor as a float; the fourth argument is ignored.
 * Scaling runs first and panning second, both reading the window size from zoomBounds. The result
 * is written to zoomTransform once, at the end.
 */
package app.plate;

import app.detect.Zoom;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

public final class ZoomPanGesture implements W4.g_2 {
    public final F0.a0_2 zoomTransform;
    public final F0.a0_2 zoomBounds;

    public ZoomPanGesture(F0.a0_2 zoomTransform, F0.a0_2 zoomBounds) {
        this.zoomTransform = zoomTransform;
        this.zoomBounds = zoomBounds;
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2, Object p3) {
        X0.b_2 anchor = (X0.b_2) p0;
        X0.b_2 panDelta = (X0.b_2) p1;
        float zoomFactor = ((Number) p2).floatValue();

        F0.a0_2 transform = zoomTransform;
        Zoom current = (Zoom) transform.getValue();

        // Scale around the gesture anchor, keeping the content inside the window.
        if (zoomFactor != 1.0f) {
            // The upper 32 bits of the packed long hold the bits of the x float and the lower 32
            // bits hold the bits of y.
            float zoomX = Float.intBitsToFloat((int) (anchor.a >> 32));
            float zoomY = Float.intBitsToFloat((int) (anchor.a & 4294967295L));
            // Width comes from the upper half of ClipPlayer.packedSize(zoomBounds), and height
            // from the lower half of zoomBounds' own M1.l_2 value; both are taken as int before
            // conversion to float.
            long bounds = ClipPlayer.packedSize(zoomBounds);
            float windowW = (float) ((int) (bounds >> 32));
            float windowH = (float) ((int) (((M1.l_2) zoomBounds.getValue()).a & 4294967295L));

            float oldScale = current.scale;
            // Z7.b receives the product together with the bounds 1.0 and 6.0.
            float newScale = Z7.b(oldScale * zoomFactor, 1.0f, 6.0f);
            float ratio = newScale / oldScale;
            // Example: scaling from 1 to 2 with anchor x 100 and offsetX 0 gives ratio 2 and offX
            // = 100 - 100*2 = -100. For a width of 400, the lower bound given to Z7.b is 400 - 800
            // = -400.
            float offX = zoomX - (zoomX - current.offsetX) * ratio;
            float offY = zoomY - (zoomY - current.offsetY) * ratio;
            float clampX = Z7.b(offX, windowW - (windowW * newScale), 0.0f);
            float clampY = Z7.b(offY, windowH - (windowH * newScale), 0.0f);
            current = new Zoom(newScale, clampX, clampY);
        }

        // Panning only applies while zoomed in.
        if (current.scale > 1.01f) {
            float dx = Float.intBitsToFloat((int) (panDelta.a >> 32));
            float dy = Float.intBitsToFloat((int) (panDelta.a & 4294967295L));
            long bounds = ClipPlayer.packedSize(zoomBounds);
            float windowW = (float) ((int) (bounds >> 32));
            float windowH = (float) ((int) (((M1.l_2) zoomBounds.getValue()).a & 4294967295L));
            // The scale is kept as it is, and only the offsets move, by the raw delta.
            float s = current.scale;
            float offX = current.offsetX + dx;
            float offY = current.offsetY + dy;
            float clampX = Z7.b(offX, windowW - (windowW * s), 0.0f);
            float clampY = Z7.b(offY, windowH - (windowH * s), 0.0f);
            current = new Zoom(s, clampX, clampY);
        }

        // Writing once after both steps means the holder never holds the intermediate result
        // between scaling and panning.
        transform.setValue(current);
        return kotlin.Unit.INSTANCE;
    }
}
