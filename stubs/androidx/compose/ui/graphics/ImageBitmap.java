// Stand-in for androidx.compose.ui.graphics.ImageBitmap: wraps an android.graphics.Bitmap.
package androidx.compose.ui.graphics;

public class ImageBitmap implements graphics.Painter {
    public final android.graphics.Bitmap bitmap;

    public ImageBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
