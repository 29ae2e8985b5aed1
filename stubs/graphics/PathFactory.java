// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (create = Path()) under the name graphics.PathFactory.
package graphics;

public final class PathFactory {
    public static DrawPath create() {
        return new DrawPath();
    }
}
