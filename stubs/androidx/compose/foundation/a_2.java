// Stand-in for merged androidx.compose.foundation modifiers: e = clickable (the onClick is kept, and whether it is
// enabled: true where the mask has enabled's bit, 1), b/a = background.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static R0.p_2 e(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        return Modifier.chain(modifier, (mask & 1) != 0 || enabled ? onClick : new Modifier.Disabled(onClick));
    }

    public static R0.p_2 b(Object modifier, long color, Object shape) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 a(Object modifier, Object brush) {
        return Modifier.of(modifier);
    }
}
