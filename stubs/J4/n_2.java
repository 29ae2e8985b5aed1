// Stand-in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under its renamed name; hands on to it.
package J4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class n_2 {
    @SafeVarargs
    public static <T> List<T> f(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void h() {
        CollectionsKt.throwIndexOverflow();
    }
}
