/*
 * Renders per-frame dashcam overlays and wraps two small callbacks. In kind 0, each call clears
 * the frame's canvas, rotates it to match the frame, then draws a bottom status band with a time
 * and location stamp, a title, a lock badge for a locked clip, and a thumbnail of the latest
 * frame, all sized from the shorter side. Drawing state such as the paints, last stamp and
 * thumbnail belongs to the service and is shared with it. Each call returns TRUE.
 */
package app.calverel.glue;

import async.ResultTransform;

import app.detect.SrtFormat;

import fn.Transform;

import kotlin.jvm.internal.Intrinsics;
import overlay.OverlayFrame;

import preview.StreamState;
import preview.StreamStateObserver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.norlanor.calverel.cam.DashService;

public final class OverlayDrawer implements Transform {
    public final int kind;
    public final Object target;

    public OverlayDrawer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Transform
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                DashService dashService = (DashService) this.target;
                OverlayFrame overlayFrame = (OverlayFrame) input;
                // The canvas is locked on first use for this frame and then reused if the frame is
                // drawn again.
                if (overlayFrame.canvas == null) {
                    overlayFrame.canvas = overlayFrame.surface.lockCanvas(null);
                }
                Canvas canvas = overlayFrame.canvas;
                Intrinsics.checkNotNullExpressionValue(canvas, "getOverlayCanvas(...)");
                int width = overlayFrame.size.getWidth();
                int height = overlayFrame.size.getHeight();
                int rotation = overlayFrame.rotation;
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                int rotationMod180 = rotation % 180;
                // The drawn sides swap when the overlay is rotated by 90 or 270 degrees.
                int drawWidth = rotationMod180 == 0 ? width : height;
                if (rotationMod180 == 0) {
                    width = height;
                }
                // Worked case: a 1920×1080 frame at rotation 90 gives a 1080×1920 drawing area.
                // Rotating that rect by −90 maps it to left 0, top −1080, right 1920, bottom 0,
                // and the translation by (0, 1080) moves it back onto the 1920×1080 canvas. The
                // save is matched by the restore at the end.
                canvas.save();
                Matrix matrix = new Matrix();
                matrix.postRotate(-rotation);
                RectF rotatedBounds = new RectF(0.0f, 0.0f, drawWidth, width);
                matrix.mapRect(rotatedBounds);
                matrix.postTranslate(-rotatedBounds.left, -rotatedBounds.top);
                canvas.concat(matrix);
                // The text size is 3.4% of the shorter side, e.g. 1080 × 0.034 ≈ 36.7 px, and the
                // bottom band is 2.2 text heights tall.
                float textSize = Math.min(drawWidth, width) * 0.034f;
                dashService.textPaint.setTextSize(textSize);
                dashService.okPaint.setTextSize(textSize);
                dashService.alertPaint.setTextSize(textSize);
                float drawHeight = width;
                canvas.drawRect(0.0f, drawHeight - (2.2f * textSize), drawWidth, drawHeight, dashService.backgroundPaint);
                long currentTimeMillis = System.currentTimeMillis();
                long second = currentTimeMillis / 1000;
                // The stamp is rebuilt at most once per wall-clock second. While the service is
                // suspended, the last stamp is kept unless none exists yet.
                if (second != dashService.lastFixTime) {
                    if (!dashService.suspended || dashService.lastStatus.length() == 0) {
                        dashService.lastFixTime = second;
                        dashService.lastStatus = SrtFormat.formatStampLine(currentTimeMillis, dashService.lastFix);
                    }
                }
                canvas.drawText(dashService.lastStatus, 0.6f * textSize, drawHeight - (0.75f * textSize), dashService.textPaint);
                canvas.drawText("ROADEYE RECORDER", 0.6f * textSize, 1.6f * textSize, dashService.okPaint);
                CurrentClip currentClip = dashService.currentClip;
                if (currentClip != null && currentClip.locked) {
                    canvas.drawText("● LOCKED", drawWidth - (6.2f * textSize), textSize * 1.6f, dashService.alertPaint);
                }
                Bitmap bitmap = dashService.latestFrame;
                if (bitmap != null) {
                    // The thumbnail is 28% of the drawing width with the bitmap's aspect ratio
                    // kept, e.g. 1080 wide and a 640×480 bitmap give 302.4 × 226.8. It is inset
                    // one text size from the right edge and drawn below the title.
                    float thumbWidth = drawWidth * 0.28f;
                    float thumbHeight = (bitmap.getHeight() * thumbWidth) / bitmap.getWidth();
                    RectF thumbRect = new RectF((drawWidth - thumbWidth) - textSize, 2.4f * textSize, drawWidth - textSize, (2.4f * textSize) + thumbHeight);
                    canvas.drawBitmap(bitmap, (Rect) null, thumbRect, (Paint) null);
                    canvas.drawRect(thumbRect, dashService.outlinePaint);
                }
                canvas.restore();
                return Boolean.TRUE;
            case 1:
                // Kind 1 only forwards the input to the wrapped ResultTransform.
                return ((ResultTransform) this.target).transform(input);
            default:
                StreamStateObserver streamStateObserver = (StreamStateObserver) this.target;
                // Any other kind ignores its input, reports the stream as streaming, and returns
                // null.
                streamStateObserver.postState(StreamState.STREAMING);
                return null;
        }
    }
}
