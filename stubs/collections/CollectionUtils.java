// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, toMutableList) under the name
// collections.CollectionUtils; hands on to the real CollectionsKt.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionUtils extends J4.o_2 {
    public static int collectionSizeOrDefault(Iterable iterable) {
        return i(iterable);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return i(iterable);
    }

    /** The size to presize a collection built from this one. */
    public static int sizeHint(Iterable iterable) {
        return i(iterable);
    }

    /** The size to presize a list mapped from this one (collectionSizeOrDefault). */
    public static int copyOf(Iterable iterable) {
        return i(iterable);
    }
}
