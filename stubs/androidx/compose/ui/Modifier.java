// Stand-in for androidx.compose.ui.Modifier: a chain of elements; only a click handler and pointer-input handlers are kept.
package androidx.compose.ui;

public interface Modifier {
    /** The onClick of the last clickable element in the chain, or null. */
    default Object clickHandler() {
        return null;
    }

    /** Adds the chain's pointer-input handlers, outermost first. */
    default void pointerInputs(java.util.List<Object> out) {
    }

    /** The onClick of a clickable whose enabled is false. */
    record Disabled(Object onClick) {
    }

    static R0.p_2 of(Object modifier) {
        return modifier instanceof R0.p_2 ? (R0.p_2) modifier : R0.m_2.a;
    }

    /** Chains a modifier and an element (then). */
    static R0.p_2 chain(Object outer, Object click) {
        return new CombinedModifier(of(outer), click);
    }
}
