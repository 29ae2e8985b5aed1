// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (opaque: never started here).
package j0;

public class l_2 {
    public l_2(Object target, Object continuation) {
    }
}
