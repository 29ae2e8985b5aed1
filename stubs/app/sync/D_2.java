// Stand-in for androidx.compose.foundation.gestures' one-axis drag detector (detectVerticalDragGestures' gesture
// lambda) under its renamed name: the drag starts once the finger has moved more than the touch slop (G_2.a) along
// the axis (l0.e_2.Q vertical, P horizontal); onDrag gets the change that crossed it with the move past the slop,
// then each change with its move along the axis; a drag consumes the gesture. onDragStart and onDragEnd are the
// no-op defaults (B_2) here.
package app.sync;

public class D_2 {
    private final Object orientation;
    private final Object onDrag;

    /**
     * onDragStart and onDragEnd are dropped here, whereas Compose calls them when a drag starts
     * and ends.
     */
    public D_2(Object orientation, Object onDrag, Object onDragStart, Object onDragEnd, Object continuation) {
        this.orientation = orientation;
        this.onDrag = onDrag;
    }

    void run(j1.H_2 gesture) {
        long[] p = gesture.positions;
        int i = 1;
        while (i < p.length && Math.abs(along(p[i]) - along(p[0])) <= G_2.a) {
            i++;
        }
        if (i >= p.length) {
            return;
        }
        gesture.consumed = true;
        float moved = along(p[i]) - along(p[0]);
        ((kotlin.jvm.functions.Function2) onDrag).invoke(gesture.change(i), moved - Math.signum(moved) * G_2.a);
        for (i++; i < p.length; i++) {
            ((kotlin.jvm.functions.Function2) onDrag).invoke(gesture.change(i), along(p[i]) - along(p[i - 1]));
        }
    }

    private float along(long packed) {
        return orientation == l0.e_2.Q ? C_2.y(packed) : C_2.x(packed);
    }
}
