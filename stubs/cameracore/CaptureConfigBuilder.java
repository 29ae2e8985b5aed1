// Stand-in for CameraX CaptureConfig.Builder under its renamed name.
package cameracore;

import cameraimpl.CaptureSettings;
import cameraimpl.SurfaceHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureConfigBuilder {
    public int templateType = -1;
    public Set<SurfaceHandle> surfaces = new HashSet<>();
    private final List<Object> options = new ArrayList<>();

    /** Adds one options object, or each of a list of them. */
    public void addOptions(Object config) {
        if (config instanceof List) {
            options.addAll((List<?>) config);
        } else {
            options.add(config);
        }
    }

    public CaptureSettings build() {
        return new CaptureSettings(templateType, new ArrayList<>(surfaces), new ArrayList<>(options));
    }
}
