// Stand-in for androidx.compose.ui.graphics.Color under its renamed name (b = Black, c = White, b(c, a) = copy(alpha)).
package Y0;

public class n_2 extends androidx.compose.ui.graphics.Color {
    public static final long b = pack(0xff000000L);
    public static final long c = pack(0xffffffffL);

    public n_2(long value) {
        super(value);
    }

    public static long b(long color, float alpha) {
        return withAlpha(color, alpha);
    }
}
