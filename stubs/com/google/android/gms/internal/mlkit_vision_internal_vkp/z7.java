// Stand-in for kotlin.io.TextStreamsKt.readText under its renamed name; hands on to the real TextStreamsKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.io.Reader;

public final class z7 {
    public static String a(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
