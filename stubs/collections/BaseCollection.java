// Stand-in for kotlin.collections.AbstractCollection under the name collections.BaseCollection: a subclass of the
// real one.
package collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
