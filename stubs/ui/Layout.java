// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under the name ui.Layout.
package ui;

public final class Layout {
    public static R0.p_2 materializeModifier(Object composer, Object modifier) {
        return R0.a_2.c(composer, modifier);
    }

    public static R0.p_2 materialize(Object composer, Object modifier) {
        return R0.a_2.c(composer, modifier);
    }
}
