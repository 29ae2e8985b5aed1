// Stand-in for CameraX PreviewView (R8 short name b0.i_2): shows the latest preview frame.
package b0;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Its surface provider keeps the newest frame and redraws; the frame is scaled to fill (cropping
 * the overflow) or to fit the view, centred, as the scale type says. A null context (the
 * composition may have none) falls back to the application.
 */
public class i_2 extends View {
    private volatile Bitmap latest;
    private f_2 implementationMode = f_2.PERFORMANCE;
    private g_2 scaleType = g_2.FILL_CENTER;
    private final x.d0_2 surfaceProvider = frame -> {
        latest = frame;
        postInvalidate();
    };

    public i_2(Context context) {
        super(context != null ? context : ActivityThread.currentApplication());
    }

    /**
     * The mode is only stored and drawing never reads it, whereas CameraX picks a SurfaceView or
     * TextureView by it.
     */
    public void setImplementationMode(f_2 mode) {
        implementationMode = mode;
    }

    public void setScaleType(g_2 type) {
        scaleType = type;
        invalidate();
    }

    public x.d0_2 getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap frame = latest;
        int w = getWidth();
        int h = getHeight();
        if (frame == null || w == 0 || h == 0) return;
        float sx = (float) w / frame.getWidth();
        float sy = (float) h / frame.getHeight();
        float s = scaleType == g_2.FILL_CENTER ? Math.max(sx, sy) : Math.min(sx, sy);
        int dw = Math.round(frame.getWidth() * s);
        int dh = Math.round(frame.getHeight() * s);
        int left = (w - dw) / 2;
        int top = (h - dh) / 2;
        canvas.drawBitmap(frame, null, new Rect(left, top, left + dw, top + dh), null);
    }
}
