// Stand-in for androidx.compose.ui.layout.OnRemeasuredModifierKt (e = onSizeChanged; no layout happens here: the
// callback is given the window's size, which every node fills).
package androidx.compose.ui.layout;

public final class a_2 {
    public static R0.p_2 e(Object modifier, Object onSizeChanged) {
        ((kotlin.jvm.functions.Function1) onSizeChanged).invoke(new M1.l_2(compose.ComposeHost.current.windowSize()));
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
