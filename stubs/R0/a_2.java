// Stand-in for androidx.compose.ui.ComposedModifierKt (c = materializeModifier, a = composed): modifiers pass through.
package R0;

public final class a_2 {
    public static p_2 c(Object composer, Object modifier) {
        return androidx.compose.ui.Modifier.of(modifier);
    }

    public static p_2 a(Object modifier, Object factory) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
