// Stand-in for androidx.compose.foundation.ScrollKt (a = rememberScrollState, b = verticalScroll).
package d4;

public final class u4_2 {
    public static j0.r0_2 a(Object composer) {
        // Not remembered: each call makes a new state.
        return new j0.r0_2();
    }

    public static R0.p_2 b(Object modifier, Object state, boolean enabled) {
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
