// Stand-in for the Guava multimap ML Kit image labelling keeps latency samples in (R8-renamed): key to list.
package app.label;

import java.util.HashMap;
import java.util.Map;

public class LabelGroupedMap {
    public final Map map = new HashMap();
}
