// Stand-in for androidx.compose.ui.graphics.ColorFilter under the name graphics.ColorFilterPaint (matrix = the platform filter).
package graphics;

public class ColorFilterPaint {
    public final android.graphics.ColorFilter matrix;

    public ColorFilterPaint(android.graphics.ColorFilter matrix) {
        this.matrix = matrix;
    }
}
