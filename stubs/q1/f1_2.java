// Stand-in for androidx.compose.runtime.Composition as the ui.platform layer holds it (a = dispose).
package q1;

public class f1_2 {
    /**
     * Does nothing here, unlike Compose's Composition.dispose, which releases the composition.
     */
    public void a() {
    }
}
