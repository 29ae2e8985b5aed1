// Stand-in for kotlin.io.FilesKt (readBytes, readText, writeText) under its renamed name; hands on to the real FilesKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class y7 {
    public static byte[] a(File file) {
        return FilesKt.readBytes(file);
    }

    public static String b(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void c(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
