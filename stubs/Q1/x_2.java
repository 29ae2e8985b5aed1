// Stand-in for androidx.compose.ui.window.DialogWrapper (T = its DialogLayout).
package Q1;

public class x_2 {
    public u_2 T;

    /**
     * Does nothing here, unlike DialogWrapper, a Dialog whose dismiss closes its window.
     */
    public void dismiss() {
    }
}
