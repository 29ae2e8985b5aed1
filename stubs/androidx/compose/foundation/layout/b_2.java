// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (a = INSTANCE, a(alignment) = Modifier.align).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    public R0.p_2 a(Object modifier, Object alignment) {
        return androidx.compose.ui.Modifier.of(modifier);
    }

    /** Modifier.align(alignment) on the empty modifier. */
    public R0.p_2 a(Object alignment) {
        return a(R0.m_2.a, alignment);
    }
}
