// Stand-in for androidx.compose.ui.graphics.LinearGradient under the name graphics.GradientBrush.
package graphics;

public class GradientBrush extends androidx.compose.ui.graphics.Brush {
    public final java.util.List colors;

    public GradientBrush(java.util.List colors, long start, long end) {
        // Start and end are dropped here, whereas Compose's LinearGradient keeps both offsets.
        this.colors = colors;
    }
}
