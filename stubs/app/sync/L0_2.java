// Stand-in for androidx.compose.foundation.gestures awaitEachGesture/runScoped (c): no pointer events arrive here,
// so the gesture block is not started and Unit is returned.
package app.sync;

public final class L0_2 {
    public static Object c(Object scope, Object block, Object continuation) {
        return I4.n_2.a;
    }
}
