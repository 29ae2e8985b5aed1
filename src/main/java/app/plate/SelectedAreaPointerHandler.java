/*
 * Starts a drag gesture loop on a pointer input scope and builds its callbacks from two shared
 * area states and onSelect. Each callback object captures both startArea and endArea, except the
 * TextSearchFunction one, which captures only endArea. onSelect reaches only the object wrapped
 * around UiActionRunner.
 */
package app.plate;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.calverel.glue.DisplayTask;

public final class SelectedAreaPointerHandler implements PointerInputEventHandler {
    public final F0.a0_2 startArea;
    public final F0.a0_2 endArea;
    public final W4.c_2 onSelect;

    public SelectedAreaPointerHandler(F0.a0_2 startArea, F0.a0_2 endArea, W4.c_2 onSelect) {
        this.startArea = startArea;
        this.endArea = endArea;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(j1.u_2 pointerInputScope, M4.c_2 continuation) {
        F0.a0_2 startArea = this.startArea;
        F0.a0_2 endArea = this.endArea;
        ZoomStateUpdate zoomStateUpdate = new ZoomStateUpdate(startArea, endArea, 1);
        UiActionRunner uiActionRunner = new UiActionRunner(this.onSelect, startArea, endArea, 4);
        DisplayTask onDragCancel = new DisplayTask(startArea, endArea, 5);
        TextSearchFunction onDrag = new TextSearchFunction(4, endArea);
        app.sync.A_2 onDragStart = new app.sync.A_2(0, zoomStateUpdate);
        C0.t0_2 onDragEnd = new C0.t0_2(uiActionRunner, 1);
        app.sync.B_2 awaitTouchSlop = app.sync.B_2.P;
        // overSlop is a new holder on each invocation, so no value from an earlier gesture loop is
        // carried over.
        kotlin.jvm.internal.Ref.ObjectRef<Object> overSlop = new kotlin.jvm.internal.Ref.ObjectRef<>();
        Object result = app.sync.L0_2.c(
                pointerInputScope,
                new app.sync.C_2(awaitTouchSlop, overSlop, null, onDragStart, onDrag, onDragCancel, onDragEnd, null),
                continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        N4.a_2 suspended = N4.a_2.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            result = unit;
        }
        // The coroutine-suspended marker is returned as it is so the caller can resume this loop
        // later; any other result becomes Unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
