// Stand-in for an androidx.compose.foundation.text gesture suspend lambda (opaque: never started here).
package v0;

public class X_2 {
    public X_2(Object scope, Object observer, Object continuation) {
    }
}
