// Stand-in for an androidx.compose.foundation.text.selection suspend lambda (opaque: never started here).
package z0;

public class t_2 {
    /**
     * All four arguments are ignored.
     */
    public t_2(Object selector, Object holder, Object observer, Object continuation) {
    }
}
