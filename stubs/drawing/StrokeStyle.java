// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under the name drawing.StrokeStyle.
package drawing;

public class StrokeStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        // Miter, cap and join are dropped.
        this.width = width;
    }
}
