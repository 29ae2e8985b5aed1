// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (asImageBitmap).
package Y0;

public class d_2 extends androidx.compose.ui.graphics.ImageBitmap {
    public d_2(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
