// Stand-in for CameraX OverlayEffect.Frame (camera-effects) under its renamed name.
package overlay;

import android.graphics.Canvas;
import android.util.Size;
import android.view.Surface;

/**
 * One frame to draw the overlay for. canvas is already set (a clear layer the size of the frame),
 * so surface stays null here.
 */
public final class OverlayFrame {
    public Canvas canvas;
    public final Surface surface = null;
    public final Size size;
    /** Degrees the overlay is rotated by relative to the frame; the frames here are upright. */
    public final int rotation;
    public final long timestampNanos;

    public OverlayFrame(Canvas canvas, Size size, int rotation, long timestampNanos) {
        this.canvas = canvas;
        this.size = size;
        this.rotation = rotation;
        this.timestampNanos = timestampNanos;
    }
}
