// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under its renamed name; hands on to it.
package J4;

import kotlin.collections.CollectionsKt;

public class o_2 extends n_2 {
    public static int i(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
