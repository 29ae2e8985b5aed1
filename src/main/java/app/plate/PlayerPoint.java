/*
 * Converts a container-pixel point into normalised frame coordinates, undoing zoom first and
 * letterboxing second.
 */
package app.plate;

import app.detect.Zoom;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

/** Maps a point on the zoomed player into the video frame, as fractions of its width and height. */
public final class PlayerPoint {
    /**
     * x and y are container pixels. The zoom is undone first (content = (screen - offset) / scale), then the
     * frame's letterbox: a frame of the given width/height ratio is fitted and centred in the w × h container.
     * Each result is clamped to 0..1.
     */
    public static I4.g_2 toFrame(float x, float y, Zoom zoom, int w, int h, float ratio) {
        float wx = (x - zoom.offsetX) / zoom.scale;
        float wy = (y - zoom.offsetY) / zoom.scale;
        float frameW = w;
        float frameH = h;
        // Worked example with w=1000, h=500 and ratio 16/9: 500×1.78=889 < 1000, so frameW=889,
        // frameH=500, left=55.5 and top=0. A point at x=500 then gives (500−55.5)/889 ≈ 0.5.
        if (w > h * ratio) {
            frameW = h * ratio;
        } else {
            frameH = w / ratio;
        }
        float left = (w - frameW) / 2f;
        float top = (h - frameH) / 2f;
        return new I4.g_2(Z7.b((wx - left) / frameW, 0.0f, 1.0f), Z7.b((wy - top) / frameH, 0.0f, 1.0f));
    }
}
