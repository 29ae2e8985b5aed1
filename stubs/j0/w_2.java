// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (opaque: never started here).
package j0;

public class w_2 {
    public w_2(Object target, Object continuation) {
    }
}
