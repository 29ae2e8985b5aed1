// Stand-in for androidx.compose.ui.graphics.Color under the name graphics.BrushFactory (DEFAULT_COLOR/defaultFill = Black).
package graphics;

public class BrushFactory extends Y0.n_2 {
    public static final long DEFAULT_COLOR = Y0.n_2.b;
    public static final long defaultFill = Y0.n_2.b;

    public BrushFactory(long value) {
        super(value);
    }

    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.Color.withAlpha(color, alpha);
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /**
     * Upper 32 bits in hex; Compose's Color.toString lists components instead.
     */
    public static String describe(long color) {
        return "Color(" + Long.toHexString(color >>> 32) + ")";
    }
}
