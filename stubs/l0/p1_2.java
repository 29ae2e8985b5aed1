// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (c = detectTapGestures; no taps arrive here).
package l0;

public final class p1_2 {
    public static final app.sync.P_2 a = null;

    public static Object c(Object scope, Object onDoubleTap, Object onLongPress, Object onTap, Object continuation,
            int mask) {
        return I4.n_2.a;
    }
}
