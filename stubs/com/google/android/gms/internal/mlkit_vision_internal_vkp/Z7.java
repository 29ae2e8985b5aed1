// Stand-in for kotlin.ranges.RangesKt (coerceIn, until) under its renamed name; hands on to the real RangesKt.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import kotlin.ranges.RangesKt;

public final class Z7 {
    public static double a(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long d(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** until: start until end (end excluded). */
    public static ranges.IntRange g(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new ranges.IntRange(range.getFirst(), range.getLast(), 1);
    }
}
