// Stand-in for kotlin.collections.GroupingKt.eachCount under its renamed name; hands on to the real GroupingKt. The
// callers pass a merged class, so the Grouping is taken as an Object.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.util.Map;

import kotlin.collections.Grouping;

public final class R6 {
    @SuppressWarnings("unchecked")
    public static Map<Object, Integer> a(Object grouping) {
        return kotlin.collections.GroupingKt.eachCount((Grouping<Object, Object>) grouping);
    }
}
