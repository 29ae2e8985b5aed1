// Stand-in for androidx.compose.foundation.layout.SizeKt (c/b = fillMaxSize/fillMaxHeight; b(m, f) fillMaxWidth,
// c = height, l = width, i = size): no effect on the tree.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final FillElement c = new FillElement();
    public static final FillElement b = new FillElement();
    public static final FillElement a = new FillElement();

    public static R0.p_2 b(Object modifier, float fraction) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 c(Object modifier, float height) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 l(Object modifier, float width) {
        return Modifier.of(modifier);
    }

    public static R0.p_2 i(Object modifier, float size) {
        return Modifier.of(modifier);
    }
}
