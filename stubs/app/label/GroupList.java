// Stand-in for the Guava multimap's wrapped value list (R8-renamed): a view of one key's samples.
package app.label;

import java.util.AbstractList;
import java.util.List;

/**
 * This list is read-only: add, set and remove throw UnsupportedOperationException, whereas Guava's
 * wrapped list writes through to the multimap.
 */
public class GroupList extends AbstractList {
    public final Object owner;
    public final Object key;
    public final List delegate;
    public final Object ancestor;

    public GroupList(Object owner, Object key, List delegate, Object ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
