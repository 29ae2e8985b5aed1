// Stand-in for kotlin.io.ByteStreamsKt (copyTo, readBytes) under its renamed name; hands on to the real ByteStreamsKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class w7 {
    public static long a(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static byte[] b(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
