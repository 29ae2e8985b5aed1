// Stand-in for kotlin.collections.SetsKt.setOf under its renamed name; hands on to the real SetsKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.util.Set;

public final class S6 {
    @SafeVarargs
    public static <T> Set<T> a(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
