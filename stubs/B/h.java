// Stand-in for a Material icon getter (androidx.compose.material.icons) as R8 placed it.
package B;

public final class h {
    private static final androidx.compose.ui.graphics.vector.ImageVector ICON =
            new androidx.compose.ui.graphics.vector.ImageVector("Filled.Add");

    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return ICON;
    }
}
