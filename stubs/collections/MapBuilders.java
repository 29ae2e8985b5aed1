// Stand-in for kotlin.collections.MapsKt (mapOf) under the name collections.MapBuilders: a subclass of J4.y_2.
package collections;

import java.util.Map;

public class MapBuilders extends J4.y_2 {
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(I4.g_2<? extends K, ? extends V>... pairs) {
        return c(pairs);
    }
}
