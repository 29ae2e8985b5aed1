// Stand-in for androidx.compose.ui.graphics.ColorKt under the name graphics.Colors.
package graphics;

public final class Colors {
    public static long fromLong(long argb) {
        return Y0.D_2.d(argb);
    }

    public static long fromInt(int argb) {
        return Y0.D_2.c(argb);
    }
}
