// Stand-in for androidx.compose.ui.graphics.Color: a packed colour value (ARGB in the high 32 bits, as sRGB colours are).
package androidx.compose.ui.graphics;

public class Color {
    public final long value;

    public Color(long argb) {
        this.value = argb;
    }

    public static long pack(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00ffffffL) | (a << 24)) << 32;
    }

    @Override
    public String toString() {
        // Prints the packed bits in hex; Compose prints the components and colour space.
        return "Color(" + Long.toHexString(value) + ")";
    }
}
