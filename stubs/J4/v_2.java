// Stand-in for kotlin.collections.EmptyList under its renamed name (N = INSTANCE). The real EmptyList is a final
// Kotlin object, so this is the one empty list of the renamed code; the descriptive names are interfaces of it.
package J4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class v_2 extends AbstractList<Object> implements RandomAccess, Serializable, collections.EmptyList,
        collections.EmptyItems, kt.collections.EmptyList, ktcollections.EmptyList, app.collections.EmptyItems {
    public static final v_2 N = new v_2();

    private v_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
