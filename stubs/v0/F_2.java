// Stand-in for an androidx.compose.foundation.text gesture suspend lambda (opaque: never started here).
package v0;

public class F_2 {
    public F_2(Object scope, Object observer, Object selection, Object continuation) {
    }
}
