// Stand-in for androidx.compose.foundation.BorderKt (a = border).
package d4;

public final class p4_2 {
    public static R0.p_2 a(Object modifier, float width, long color, Object shape) {
        // Width, color and shape are ignored here.
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
