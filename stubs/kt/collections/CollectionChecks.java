// Stand-in for kotlin.collections.CollectionsKt (listOf) under the name kt.collections.CollectionChecks.
package kt.collections;

import java.util.List;

public class CollectionChecks extends collections.CollectionChecks {
    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
