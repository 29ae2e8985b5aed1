// Stand-in for kotlin.comparisons.ComparisonsKt (compareBy, compareValues) under its renamed name; hands on to it.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class W6 {
    /** compareBy(selectors): the first selector that tells the two apart decides. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator<Object> a(Function1... selectors) {
        return ComparisonsKt.compareBy((Function1<Object, Comparable<?>>[]) selectors);
    }

    public static int b(Comparable<?> a, Comparable<?> b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
