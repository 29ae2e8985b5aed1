// Stand-in for merged androidx.compose.foundation.layout composables: b = Spacer, a = BoxWithConstraints, f = insets padding.
package o0;

public final class c_2 {
    /**
     * Empty body that adds nothing to the layout, where Compose's Spacer adds a layout node sized
     * by its modifier.
     */
    public static void b(Object composer, Object modifier) {
    }

    public static R0.p_2 f(Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }

    public static void a(Object modifier, Object alignment, Object content, Object composer, int changed) {
        compose.Ui.content(content, new s_2(), composer);
    }
}
