// Stand-in for the state check (kotlin check / Preconditions.checkState) under its renamed name, message first.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public final class Y7 {
    public static void e(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
