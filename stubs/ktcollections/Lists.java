// Stand-in for kotlin.collections.CollectionsKt (firstOrNull) under the name ktcollections.Lists.
package ktcollections;

public class Lists extends J4.n_2 {
    public static Object firstOrNull(Iterable list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
