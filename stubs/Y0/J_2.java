// Stand-in for androidx.compose.ui.graphics.SolidColor under its renamed name.
package Y0;

public class J_2 extends androidx.compose.ui.graphics.SolidColor {
    public J_2(long value) {
        super(value);
    }
}
