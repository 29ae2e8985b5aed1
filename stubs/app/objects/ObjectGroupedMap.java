// Stand-in for the Guava multimap ML Kit object detection keeps latency samples in (R8-renamed): key to list.
package app.objects;

import java.util.HashMap;
import java.util.Map;

public class ObjectGroupedMap {
    public final Map map = new HashMap();
}
