// Stand-in for the Guava multimap's random-access value list (R8-renamed; see app.label.GroupList).
package app.label;

import java.util.List;
import java.util.RandomAccess;

public final class LabelRandomAccessList extends app.label.GroupList implements RandomAccess {
    public LabelRandomAccessList(Object owner, Object key, List delegate, Object ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
