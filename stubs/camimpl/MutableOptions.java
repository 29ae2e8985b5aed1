// Stand-in for CameraX MutableOptionsBundle under its renamed name.
package camimpl;

import java.util.LinkedHashMap;

public class MutableOptions extends ImmutableOptions {
    public MutableOptions() {
        super(new LinkedHashMap<>());
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
