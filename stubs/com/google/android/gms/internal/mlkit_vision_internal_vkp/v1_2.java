// Stand-in for a cached Material icon (androidx.compose.material.icons) as R8 placed it: a = the built ImageVector.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public final class v1_2 {
    public static d1.f_2 a;
}
