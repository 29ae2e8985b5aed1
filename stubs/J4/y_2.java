// Stand-in for kotlin.collections.MapsKt.mapOf(pairs) under its renamed name; hands on to it with real kotlin.Pairs.
package J4;

import java.util.Map;

import kotlin.collections.MapsKt;

public class y_2 {
    public static <K, V> Map<K, V> c(I4.g_2<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    /** The same pairs as real kotlin.Pairs. */
    @SuppressWarnings("unchecked")
    protected static <K, V> kotlin.Pair<K, V>[] toPairs(I4.g_2<? extends K, ? extends V>[] pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].N, pairs[i].O);
        }
        return real;
    }
}
