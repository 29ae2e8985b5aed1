// Stand-in for androidx.compose.ui.unit TextUnit helpers (b = sp, a = em) as R8 placed them: packed TextUnit longs.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public final class e7 {
    public static long b(int sp) {
        return (0x100000000L) | (Float.floatToRawIntBits(sp) & 0xffffffffL);
    }

    public static long a(double em) {
        return (0x200000000L) | (Float.floatToRawIntBits((float) em) & 0xffffffffL);
    }
}
