// Stand-in for kotlin.io.CloseableKt.closeFinally under its renamed name; hands on to the real CloseableKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.io.Closeable;

public final class x7 {
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
