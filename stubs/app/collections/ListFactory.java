// Stand-in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under the name
// app.collections.ListFactory.
package app.collections;

import java.util.List;

public class ListFactory extends collections.CollectionChecks {
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
