// Stand-in for CameraX's MutableOptionsBundle (R8-renamed): options with a priority.
package impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class CaptureRequestBuilder {
    public final Map values = new LinkedHashMap();
    public final Map priorities = new LinkedHashMap();

    public static CaptureRequestBuilder create() {
        return new CaptureRequestBuilder();
    }

    public void set(Object option, Object value) {
        setWithPriority(option, Priority.OPTIONAL, value);
    }

    public void setWithPriority(Object option, Priority priority, Object value) {
        // Any earlier value is overwritten here, whereas CameraX throws when two REQUIRED values
        // for one option differ.
        values.put(option, value);
        priorities.put(option, priority);
    }
}
