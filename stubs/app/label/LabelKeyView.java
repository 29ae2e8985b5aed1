// Stand-in for the Guava multimap key view (R8-renamed): the keys of the backing map.
package app.label;

import java.util.Iterator;
import java.util.Map;

public final class LabelKeyView implements Iterable {
    public final LabelGroupedMap source;
    public final Map map;

    public LabelKeyView(LabelGroupedMap source, Map map) {
        this.source = source;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }
}
