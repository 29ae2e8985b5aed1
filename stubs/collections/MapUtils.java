// Stand-in for kotlin.collections.MapsKt.putAll(pairs) under the name collections.MapUtils; hands on to it.
package collections;

import java.util.Map;

public class MapUtils extends J4.y_2 {
    public static <K, V> void putAll(Map<? super K, ? super V> map, I4.g_2<? extends K, ? extends V>[] pairs) {
        kotlin.collections.MapsKt.putAll(map, toPairs(pairs));
    }
}
