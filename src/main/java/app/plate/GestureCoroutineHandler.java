/*
 * Starts one pointer-input coroutine on the given scope, picked by kind. Source is cast to the
 * type that branch needs. Kinds 0, 2 and 4 run their block through app.sync.L0_2.c, while kind 1,
 * kind 3 and the default branch use h5.v_2.d. In every branch, COROUTINE_SUSPENDED is passed up
 * unchanged and any other result becomes Unit. A source of the wrong type fails its cast the first
 * time that kind runs.
 */
package app.plate;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureCoroutineHandler implements PointerInputEventHandler {
    /**
     * Fixes the branch. Source must be a RecordingListener for 0, a j0.x_2 for 1, a j0.m_2 for 2,
     * an app.sync.O_2 for 3, a w0.b_2 for 4, and a v0.f0_2 for any other value.
     */
    public final int kind;
    public final Object source;

    public GestureCoroutineHandler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(j1.u_2 pointerInputScope, M4.c_2 continuation) {
        N4.a_2 suspended = N4.a_2.COROUTINE_SUSPENDED;
        Object source = this.source;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                RecordingListener recordingListener = (RecordingListener) source;
                // The listener is reached only through ScaleChangeHandler, which reports a zoom
                // change when the scale differs from 1.
                ScaleChangeHandler scaleChangeHandler = new ScaleChangeHandler(recordingListener);
                Object result = app.sync.L0_2.c(pointerInputScope, new l0.q1_2(scaleChangeHandler, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 1: {
                // The same state object goes to both the block and the listener built from it.
                j0.x_2 state = (j0.x_2) source;
                j0.w_2 block = new j0.w_2(state, null);
                E1.e_2 listener = new E1.e_2(21, state);
                app.sync.P_2 defaults = l0.p1_2.a;
                l0.s0_2 scope = new l0.s0_2(pointerInputScope);
                Object result = h5.v_2.d(new l0.a1_2(pointerInputScope, block, listener, scope, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 2: {
                Object result = app.sync.L0_2.c(pointerInputScope, new j0.l_2((j0.m_2) source, null), continuation);
                return result == suspended ? result : unit;
            }
            case 3: {
                // One latch instance is shared by wrapper, step and reporter. Target is shared
                // with both I_2 handles, which differ only by their 0 and 1 argument.
                M.j_2 latch = new M.j_2();
                app.sync.O_2 target = (app.sync.O_2) source;
                J1.a_2 wrapper = new J1.a_2(target, latch, 4);
                O0.g_2 step = new O0.g_2(latch, pointerInputScope, target, 5);
                app.sync.I_2 firstHandle = new app.sync.I_2(target, 0);
                app.sync.I_2 secondHandle = new app.sync.I_2(target, 1);
                C0.w_2 reporter = new C0.w_2(latch, target, 8);
                Object result = h5.v_2.d(new app.sync.H_2(target, pointerInputScope, wrapper, step, firstHandle, secondHandle, reporter, null), continuation);
                return result == suspended ? result : unit;
            }
            case 4: {
                Object result = app.sync.L0_2.c(pointerInputScope, new w0.a_2((w0.b_2) source, null), continuation);
                return result == suspended ? result : unit;
            }
            default: {
                // The default branch takes every kind outside 0 to 4, negatives included.
                v0.f0_2 store = (v0.f0_2) source;
                Object result = h5.v_2.d(new v0.X_2(pointerInputScope, store, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
