/*
 * Provides a pointer-input handler whose work is chosen by variant, with first and second holding
 * the objects that variant expects. Variant 0 builds a ZoomPanGesture from two F0.a0_2 values.
 * Variant 1 passes a v0.F_2 to h5.v_2.d. Other variants wrap a value derived from source in a
 * RequestHolder. Every path returns the suspension marker if the call produced it, and Unit
 * otherwise.
 */
package app.plate;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.capture.RequestHolder;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped and each branch casts them, so the pair must match the variant
     * or invoke throws a ClassCastException.
     */
    public PointerGestureHandler(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(j1.u_2 source, M4.c_2 continuation) {
        Object result;
        switch (variant) {
            case 0: {
                F0.a0_2 first = (F0.a0_2) this.first;
                F0.a0_2 second = (F0.a0_2) this.second;
                ZoomPanGesture gesture = new ZoomPanGesture(first, second);
                Object value = app.sync.L0_2.c(source, new l0.q1_2(gesture, null), continuation);
                Object unit = kotlin.Unit.INSTANCE;
                // Case 0 returns directly, so it repeats the suspension check here instead of
                // reaching the shared check at the end.
                if (value == N4.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
                return unit;
            }
            case 1: {
                v0.f0_2 shadow = (v0.f0_2) this.first;
                z0.S_2 param = (z0.S_2) this.second;
                result = h5.v_2.d(new v0.F_2(source, shadow, param, null), continuation);
                break;
            }
            default: {
                // This branch needs source to also be a j1.H_2, and getClass() throws a
                // NullPointerException if source is null.
                j1.H_2 imageSize = (j1.H_2) source;
                imageSize.getClass();
                q1.M0_2 mic = p1.f_2.v(imageSize).n0;
                RequestHolder zoom = new RequestHolder(mic);
                s.c_2 selector = (s.c_2) this.first;
                v0.f0_2 shadow = (v0.f0_2) this.second;
                result = app.sync.L0_2.c(source, new z0.t_2(selector, zoom, shadow, null), continuation);
                break;
            }
        }
        Object unit = kotlin.Unit.INSTANCE;
        if (result == N4.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
