/*
 * Holds one static helper, iou, which measures the shared width and height of two boxes. It
 * returns 0 when they overlap only at an edge or not at all, and otherwise divides the shared area
 * by the combined area.
 */
package app.detect;

import android.graphics.RectF;

/** Box overlap for the trackers. */
public final class BoxOverlap {
    /** Intersection over union of two boxes: 0 when they do not overlap, 1 when they are equal. */
    public static float iou(RectF a, RectF b) {
        float iw = Math.min(a.right, b.right) - Math.max(a.left, b.left);
        float ih = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
        if (iw <= 0.0f || ih <= 0.0f) return 0.0f;
        float inter = iw * ih;
        float union = a.width() * a.height() + b.width() * b.height() - inter;
        // Example: (0,0,2,2) and (1,1,3,3) share a 1×1 area, and the union is 4 + 4 − 1 = 7, so
        // the result is 1/7 ≈ 0.14.
        return union <= 0.0f ? 0.0f : inter / union;
    }
}
