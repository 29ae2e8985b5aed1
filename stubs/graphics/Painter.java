// Stand-in for androidx.compose.ui.graphics.painter.Painter (a map tile's image).
package graphics;

public class Painter {
    public final androidx.compose.ui.graphics.ImageBitmap image;

    public Painter(androidx.compose.ui.graphics.ImageBitmap image) {
        this.image = image;
    }
}
