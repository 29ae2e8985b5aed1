// Stand-in for androidx.compose.ui.CombinedModifier: an outer modifier plus an optional click handler or inner modifier.
package androidx.compose.ui;

public class CombinedModifier implements R0.p_2 {
    private final Modifier outer;
    private final Object inner;

    public CombinedModifier(Modifier outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Compose has no such method; here the inner's click wins over the outer's.
     */
    @Override
    public Object clickHandler() {
        if (inner instanceof Modifier) {
            Object click = ((Modifier) inner).clickHandler();
            return click != null ? click : outer.clickHandler();
        }
        return inner != null ? inner : outer.clickHandler();
    }

    @Override
    public void pointerInputs(java.util.List<Object> out) {
        outer.pointerInputs(out);
        if (inner instanceof Modifier) {
            ((Modifier) inner).pointerInputs(out);
        }
    }
}
