// Stand-in for androidx.compose.ui.graphics.AndroidPath under the name graphics.DrawPath (androidPath = the platform path).
package graphics;

public class DrawPath {
    public final android.graphics.Path androidPath = new android.graphics.Path();

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }
}
