// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (c = detectTapGestures): a gesture no
// handler beneath has consumed (no drag) is a tap, reported to onTap at the position the finger went up.
package l0;

public final class p1_2 {
    public static final app.sync.P_2 a = null;

    public static Object c(Object scope, Object onDoubleTap, Object onLongPress, Object onTap, Object continuation,
            int mask) {
        // onDoubleTap and onLongPress are never called here, unlike detectTapGestures.
        j1.H_2 gesture = (j1.H_2) scope;
        if (!gesture.consumed && onTap != null) {
            ((kotlin.jvm.functions.Function1) onTap).invoke(new X0.b_2(gesture.positions[gesture.positions.length - 1]));
        }
        return kotlin.Unit.INSTANCE;
    }
}
