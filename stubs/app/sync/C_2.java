// Stand-in for androidx.compose.foundation.gestures detectDragGestures' gesture lambda under its renamed name: the
// drag starts once the finger has moved more than the touch slop (G_2.a) from where it went down; onDragStart gets
// the change that crossed it, onDrag each change with its move, onDragEnd the last; a drag consumes the gesture.
package app.sync;

public class C_2 {
    private final Object onDragStart;
    private final Object onDrag;
    private final Object onDragEnd;

    /**
     * shouldAwaitTouchSlop, overSlop, orientationLock and onDragCancel are ignored here, so a
     * cancel is never reported as it is in Compose.
     */
    public C_2(Object shouldAwaitTouchSlop, Object overSlop, Object orientationLock, Object onDragStart, Object onDrag,
            Object onDragCancel, Object onDragEnd, Object continuation) {
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
    }

    void run(j1.H_2 gesture) {
        long[] p = gesture.positions;
        int i = 1;
        while (i < p.length && Math.hypot(x(p[i]) - x(p[0]), y(p[i]) - y(p[0])) <= G_2.a) {
            i++;
        }
        if (i >= p.length) {
            return;
        }
        // overSlop is passed as null here, whereas Compose passes the movement past the slop as an
        // Offset.
        gesture.consumed = true;
        ((kotlin.jvm.functions.Function3) onDragStart).invoke(gesture.change(0), gesture.change(i), null);
        for (; i < p.length; i++) {
            long move = (long) Float.floatToRawIntBits(x(p[i]) - x(p[i - 1])) << 32
                    | Float.floatToRawIntBits(y(p[i]) - y(p[i - 1])) & 0xffffffffL;
            ((kotlin.jvm.functions.Function2) onDrag).invoke(gesture.change(i), new X0.b_2(move));
        }
        ((kotlin.jvm.functions.Function1) onDragEnd).invoke(gesture.change(p.length - 1));
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
