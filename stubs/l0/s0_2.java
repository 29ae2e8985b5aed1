// Stand-in for androidx.compose.foundation.gestures.PressGestureScopeImpl (opaque).
package l0;

public class s0_2 {
    public s0_2(Object density) {
    }
}
