// Stand-in for ML Kit object detection's logger (R8-renamed): library name, pending latency samples, instance id.
package app.objects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ObjectLogger {
    public String name;
    /** Latency samples per event, waiting to be reported. */
    public final Map pendingStats = new HashMap();
    private final String instanceId = UUID.randomUUID().toString();

    /** The sample at the given percentile of a sorted list of Long values. */
    public static long percentile(List latencies, double percent) {
        int index = (int) Math.ceil(latencies.size() * percent / 100.0) - 1;
        index = Math.max(0, Math.min(index, latencies.size() - 1));
        return ((Long) latencies.get(index)).longValue();
    }

    public String currentId() {
        return instanceId;
    }
}
