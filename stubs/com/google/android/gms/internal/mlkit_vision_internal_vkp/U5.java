// Stand-in for CameraX Threads.isMainThread under its renamed name.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import android.os.Looper;

public final class U5 {
    public static boolean b() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
