// Stand-in for kotlin.collections.AbstractMap under the name collections.BaseMap: a subclass of the real one.
package collections;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
