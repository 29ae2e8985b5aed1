// Stand-in for Media3's Presentation (renamed effect.ScaleEffect): resizes frames to width x height, scaled to fit.
package effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class ScaleEffect implements Effect {
    public final int width;
    public final int height;

    private ScaleEffect(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Presentation.createForWidthAndHeight(width, height, LAYOUT_SCALE_TO_FIT). */
    public static ScaleEffect fit(int width, int height) {
        return new ScaleEffect(width, height);
    }

    @Override
    public Bitmap apply(Bitmap frame, long presentationTimeUs) {
        if (frame.getWidth() == width && frame.getHeight() == height) {
            return frame;
        }
        // The whole frame stays visible; any spare space is left black.
        float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
        float w = frame.getWidth() * scale;
        float h = frame.getHeight() * scale;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(0xFF000000);
        canvas.drawBitmap(frame, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
