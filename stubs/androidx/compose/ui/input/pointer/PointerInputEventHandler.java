// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (gestures are not delivered here).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(j1.u_2 scope, M4.c_2 continuation);
}
