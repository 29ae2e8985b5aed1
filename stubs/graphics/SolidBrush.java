// Stand-in for androidx.compose.ui.graphics.SolidColor under the name graphics.SolidBrush.
package graphics;

public class SolidBrush extends Y0.J_2 {
    public SolidBrush(long value) {
        super(value);
    }
}
