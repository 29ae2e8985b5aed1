// Stand-in for Media3's OverlayEffect: draws each overlay's bitmap for the frame's time over the whole frame.
package effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.capture.Controller;
import collect.ResultList;

public final class OverlayEffect implements Effect {
    public final ResultList overlays;

    public OverlayEffect(ResultList overlays) {
        this.overlays = overlays;
    }

    @Override
    public Bitmap apply(Bitmap frame, long presentationTimeUs) {
        Bitmap out = frame.isMutable() ? frame : frame.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        // Each overlay is stretched over the whole frame; Media3 places overlays by their
        // OverlaySettings.
        Rect whole = new Rect(0, 0, out.getWidth(), out.getHeight());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (Object overlay : overlays) {
            canvas.drawBitmap(((Controller) overlay).frameAt(presentationTimeUs), null, whole, paint);
        }
        return out;
    }
}
