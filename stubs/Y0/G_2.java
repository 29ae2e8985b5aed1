// Stand-in for androidx.compose.ui.graphics.Shadow.
package Y0;

public class G_2 {
    public G_2(Object color, long offset, float blurRadius) {
    }
}
