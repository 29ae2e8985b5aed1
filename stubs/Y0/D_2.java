// Stand-in for androidx.compose.ui.graphics.ColorKt (c = Color(int), d = Color(long)) and RectangleShape (a).
package Y0;

public final class D_2 {
    public static final Q3.a_2 a = new Q3.a_2();

    public static long c(int argb) {
        return androidx.compose.ui.graphics.Color.pack(argb);
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.Color.pack(argb);
    }
}
