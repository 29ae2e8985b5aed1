// Stand-in for the Guava multimap key view (R8-renamed): the keys of the backing map.
package app.objects;

import java.util.Iterator;
import java.util.Map;

public final class ObjectKeyView implements Iterable {
    public final ObjectGroupedMap source;
    public final Map map;

    public ObjectKeyView(ObjectGroupedMap source, Map map) {
        this.source = source;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }
}
