// Stand-in for androidx.compose.ui.graphics.TransformOrigin (b = a packed origin).
package Y0;

public final class K_2 {
    public static final int b = 0;
}
