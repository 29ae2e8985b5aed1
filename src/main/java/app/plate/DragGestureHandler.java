/*
 * Builds a fresh FrameTransform on each invoke from the pointer-input scope, the view size and the
 * listener. It pairs that transform with fixed orientation and start and end handlers in an
 * app.sync.D_2 and runs it through app.sync.L0_2.c.
 */
package app.plate;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Runs the drag detector for one pointer-input scope. The view size and the listener pass unchanged
 * into a FrameTransform.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    public final int viewWidth;
    public final int viewHeight;
    public final RecordingListener callbacks;

    public DragGestureHandler(int viewWidth, int viewHeight, RecordingListener callbacks) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(j1.u_2 pointerInputScope, M4.c_2 continuation) {
        // A new transform per invoke keeps it bound to the scope passed in this call.
        FrameTransform onDrag = new FrameTransform(pointerInputScope, this.viewWidth, this.viewHeight, this.callbacks);
        l0.e_2 orientation = l0.e_2.Q;
        app.sync.B_2 onDragStart = app.sync.B_2.Q;
        app.sync.B_2 onDragEnd = app.sync.B_2.R;
        Object result = app.sync.L0_2.c(pointerInputScope, new app.sync.D_2(orientation, onDrag, onDragStart, onDragEnd, null), continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        N4.a_2 suspended = N4.a_2.COROUTINE_SUSPENDED;
        // A suspended result is returned unchanged so the caller can resume later. Any other
        // result becomes Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
