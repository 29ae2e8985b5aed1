// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (compose.ComposeHost.gesture invokes it).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(j1.u_2 scope, M4.c_2 continuation);
}
