// Stand-in for androidx.compose.ui.layout.OnRemeasuredModifierKt (e = onSizeChanged; no layout happens here).
package androidx.compose.ui.layout;

public final class a_2 {
    public static R0.p_2 e(Object modifier, Object onSizeChanged) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
