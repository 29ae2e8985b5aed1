// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (kept, not drawn).
package u0;

public class d_2 implements androidx.compose.ui.graphics.Shape {
    /**
     * All four corners are ignored here, while Compose's RoundedCornerShape uses them to build its
     * outline.
     */
    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
    }
}
