// Stand-in for androidx.compose.foundation.layout.PaddingKt (g/h/i/k = padding): no effect on the tree.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class a_2 {
    /**
     * Padding values are ignored; Compose's padding modifiers add space.
     */
    public static R0.p_2 g(Object modifier, float all) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 h(Object modifier, float horizontal, float vertical) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 i(Object modifier, float horizontal, float vertical, int mask) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 k(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.of(modifier);
    }
}
