// Stand-in for CameraX's StateObservable (R8-renamed): observers with their executors, and the value.
package encoder;

import java.util.HashMap;
import java.util.Map;

import timing.TimestampSource;

public class ExecutorRegistry {
    public final Map executors = new HashMap();
    public TimestampSource timestampSource = new TimestampSource();
}
