// Stand-in for kotlin.ResultKt (createFailure, throwOnFailure) under its renamed name; failures are I4.i_2.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public final class L6 {
    /** createFailure: the failed outcome of a caught call. */
    public static Object a(Throwable exception) {
        return new I4.i_2(exception);
    }

    /** throwOnFailure: rethrows the exception of a failed outcome. */
    public static void b(Object result) {
        if (result instanceof I4.i_2) {
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((I4.i_2) result).exception));
        }
    }
}
