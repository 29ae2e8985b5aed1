// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput): the handler is kept
// on the node the modifier is set on, and compose.ComposeHost.gesture runs it with a finger's gesture.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;

public final class SuspendingPointerInputFilterKt {
    /**
     * key1 is ignored here, whereas Compose cancels and restarts the handler whenever the key
     * changes.
     */
    public static R0.p_2 pointerInput(Object modifier, Object key1, PointerInputEventHandler block) {
        return Modifier.chain(modifier, new Element(block));
    }

    static final class Element implements R0.p_2 {
        final PointerInputEventHandler handler;

        Element(PointerInputEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void pointerInputs(java.util.List<Object> out) {
            out.add(handler);
        }
    }
}
