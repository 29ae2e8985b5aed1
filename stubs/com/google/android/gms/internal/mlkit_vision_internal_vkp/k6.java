// Stand-in for datatransport's Logging (R8-renamed): a debug line with one argument, to android.util.Log.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import android.util.Log;

public final class k6 {
    private k6() {
    }

    public static void a(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
