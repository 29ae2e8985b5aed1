// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) under the name graphics.ColorOps.
package graphics;

public final class ColorOps {
    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.Color.withAlpha(color, alpha);
    }
}
