// Stand-in for CameraX's OptionsBundle.from (R8-renamed): a fixed copy of the options.
package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CaptureConfigFactory {
    private CaptureConfigFactory() {
    }

    public static Map create(CaptureRequestBuilder builder) {
        // Priorities are dropped here, unlike CameraX's OptionsBundle, which keeps them.
        return Collections.unmodifiableMap(new LinkedHashMap(builder.values));
    }
}
