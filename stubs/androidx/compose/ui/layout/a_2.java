// Stand-in for androidx.compose.ui.layout.OnRemeasuredModifierKt (e = onSizeChanged). No layout happens here: the
// node takes the window's size in pixels, handed to onSizeChanged at once as a first layout would.
package androidx.compose.ui.layout;

public final class a_2 {
    public static R0.p_2 e(Object modifier, Object onSizeChanged) {
        // The callback fires on every call, even with the same size; Compose fires onSizeChanged
        // only when the measured size changes.
        android.util.DisplayMetrics window = ((android.content.Context) compose.ComposeHost.current.locals.get(q1.N_2.b))
                .getResources().getDisplayMetrics();
        ((kotlin.jvm.functions.Function1) onSizeChanged).invoke(
                new M1.l_2((long) window.widthPixels << 32 | window.heightPixels & 0xffffffffL));
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
