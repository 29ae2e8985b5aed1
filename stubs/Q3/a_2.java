// Stand-in for androidx.compose.ui.graphics.RectangleShape's class; static x = Brush.verticalGradient (merged by R8).
package Q3;

public class a_2 implements androidx.compose.ui.graphics.Shape {
    /**
     * Ignores the colors and returns a bare Brush, unlike Compose's verticalGradient, which builds
     * a gradient from them.
     */
    public static androidx.compose.ui.graphics.Brush x(Object colors) {
        return new androidx.compose.ui.graphics.Brush();
    }
}
