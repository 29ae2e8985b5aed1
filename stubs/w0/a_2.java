// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (opaque: never started here).
package w0;

public class a_2 {
    /**
     * Both arguments are ignored.
     */
    public a_2(Object target, Object continuation) {
    }
}
