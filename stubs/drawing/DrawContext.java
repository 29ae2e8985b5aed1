// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name drawing.DrawContext; the static
// draw calls are only counted.
package drawing;

public interface DrawContext extends a1.d_2 {
    static void drawImage(DrawContext scope, Object painter, long srcOffset, long dstOffset, long dstSize, float alpha,
            Object colorFilter, int filterQuality, int mask) {
        // Nothing is drawn here; only the kind of call is recorded.
        scope.record("image");
    }

    static void drawPath(DrawContext scope, Object path, long color, Object style, int mask) {
        scope.record("path");
    }

    static void drawRectDefault(DrawContext scope, Object brush, long topLeft, long size, float alpha, Object style,
            int mask) {
        scope.record("rect");
    }

    static void drawRoundRect(DrawContext scope, long color, long topLeft, long size, long cornerRadius, Object style,
            int mask) {
        scope.record("roundRect");
    }
}
