// Stand-in for an androidx.compose.foundation.text.selection scope (l = dispose).
package z0;

public class S_2 {
    /**
     * Empty body: nothing is released.
     */
    public void l() {
    }
}
