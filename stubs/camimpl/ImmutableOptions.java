// Stand-in for CameraX OptionsBundle under its renamed name: use-case options by key.
package camimpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableOptions {
    protected final Map<Object, Object> values;

    protected ImmutableOptions(Map<Object, Object> values) {
        this.values = values;
    }

    public static ImmutableOptions from(ImmutableOptions options) {
        return new ImmutableOptions(new LinkedHashMap<>(options.values));
    }

    public Object get(Object key) {
        // A missing key gives null here, where CameraX's retrieveOption throws.
        return values.get(key);
    }
}
