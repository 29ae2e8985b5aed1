// Stand-in for kotlin.collections.ArraysKt (toList, filterNotNull, copyInto, sum) under the name
// collections.ArrayUtils; hands on to the real ArraysKt.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public class ArrayUtils {
    public static List<Byte> toList(byte[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static float sum(float[] array) {
        return ArraysKt.sum(array);
    }
}
