// Stand-in for CameraX's CaptureConfig.Builder (R8-renamed).
package core;

import java.util.ArrayList;
import java.util.List;

public class CaptureConfigBuilder {
    public int templateType;
    public boolean repeating;
    public final List options = new ArrayList();
    public final List callbacks = new ArrayList();

    public void addOption(Object option) {
        options.add(option);
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }

    public Object build() {
        // Returns the builder itself, not a separate CaptureConfig as CameraX does.
        return this;
    }
}
