// Stand-in for CameraX OverlayEffect (camera-effects): draws an overlay over the frames of its targets.
package overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Size;

import fn.Transform;

import util.ValueConsumer;

/**
 * The draw listener gets an OverlayFrame whose canvas is a clear layer; the layer is then laid
 * over a copy of the frame. It runs on the camera's frame thread (the handler is kept, not used).
 * A listener that returns false drops the frame; one that throws goes to the error listener and
 * the frame is kept without the overlay.
 */
public final class OverlayEffect {
    public static final int PREVIEW = 1;
    public static final int VIDEO_CAPTURE = 2;
    public static final int IMAGE_CAPTURE = 4;

    public final int targets;
    public final Handler handler;
    private final ValueConsumer errorListener;
    private volatile Transform drawListener;
    private Bitmap layer;

    /**
     * queueDepth is ignored, where CameraX uses it as the number of frames it may queue for the
     * draw listener.
     */
    public OverlayEffect(int targets, int queueDepth, Handler handler, ValueConsumer errorListener) {
        this.targets = targets;
        this.handler = handler;
        this.errorListener = errorListener;
    }

    public void setOnDrawListener(Transform listener) {
        drawListener = listener;
    }


    /** The frame with the overlay drawn on it (a copy), the frame itself, or null to drop it. */
    public synchronized Bitmap draw(Bitmap frame, long timestampNanos) {
        Transform listener = drawListener;
        if (listener == null) return frame;
        int w = frame.getWidth();
        int h = frame.getHeight();
        if (layer == null || layer.getWidth() != w || layer.getHeight() != h) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        try {
            Object drawn = listener.apply(new OverlayFrame(new Canvas(layer), new Size(w, h), 0, timestampNanos));
            if (Boolean.FALSE.equals(drawn)) return null;
        } catch (Throwable t) {
            if (errorListener != null) errorListener.accept(t);
            return frame;
        }
        Bitmap out = frame.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(layer, 0f, 0f, null);
        return out;
    }
}
