// Stand-in for CameraX's DeviceQuirks (R8-renamed): no device quirks are present on this host.
package quirks;

import java.util.Collections;
import java.util.Map;

public final class QuirkRegistry {
    public static final Map<Class<?>, Object> quirks = Collections.emptyMap();

    private QuirkRegistry() {
    }
}
