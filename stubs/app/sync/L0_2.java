// Stand-in for androidx.compose.foundation.gestures awaitEachGesture/runScoped (c): runs the drag detectors (C_2, D_2)
// over the scope's gesture; the other gesture blocks get no events here, and Unit is returned.
package app.sync;

public final class L0_2 {
    public static Object c(Object scope, Object block, Object continuation) {
        if (block instanceof C_2) {
            ((C_2) block).run((j1.H_2) scope);
        } else if (block instanceof D_2) {
            ((D_2) block).run((j1.H_2) scope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
