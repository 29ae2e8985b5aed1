// Stand-in for androidx.compose.ui.draw.ClipKt (a = clip) as R8 placed it.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public final class E7 {
    public static R0.p_2 a(Object modifier, Object shape) {
        // The shape argument is never passed on, so nothing is clipped to it, unlike Compose's
        // clip, which adds a clipping layer.
        return androidx.compose.ui.Modifier.of(modifier);
    }
}
