// Stand-in for a Material icon getter (androidx.compose.material.icons) as R8 placed it: a() = the icon, by name.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public final class t1_2 {
    private static final androidx.compose.ui.graphics.vector.ImageVector ICON =
            new androidx.compose.ui.graphics.vector.ImageVector("Filled.PlayArrow");

    public static androidx.compose.ui.graphics.vector.ImageVector a() {
        return ICON;
    }
}
