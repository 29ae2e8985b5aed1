// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (opaque: never started here).
package l0;

public class q1_2 {
    public q1_2(Object target, Object continuation) {
    }
}
