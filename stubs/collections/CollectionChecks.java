// Stand-in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under the name
// collections.CollectionChecks: a subclass of J4.n_2.
package collections;

import java.util.List;

public class CollectionChecks extends J4.n_2 {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return f(elements);
    }

    public static void throwIndexOverflow() {
        h();
    }
}
