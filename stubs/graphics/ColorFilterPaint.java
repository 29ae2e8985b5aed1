// Stand-in for androidx.compose.ui.graphics.ColorMatrixColorFilter under the name graphics.ColorFilterPaint (filter = the platform filter, matrix = its colour matrix).
package graphics;

public class ColorFilterPaint {
    public final android.graphics.ColorFilter filter;
    public float[] matrix;

    public ColorFilterPaint(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
