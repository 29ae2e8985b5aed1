// Stand-in for kotlin.collections.CollectionsKt (take, first/last) under the name app.collections.ListOps; the count
// comes first in take.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ListOps extends J4.n_2 {
    public static List take(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(Iterable list) {
        return CollectionsKt.firstOrNull(list);
    }
}
