// Stand-in for CameraX CaptureConfig under its renamed name: template, surfaces and options of one request.
package cameraimpl;

import java.util.List;

public final class CaptureSettings {
    public final int templateType;
    public final List<SurfaceHandle> surfaces;
    public final List<Object> options;

    public CaptureSettings(int templateType, List<SurfaceHandle> surfaces, List<Object> options) {
        this.templateType = templateType;
        this.surfaces = surfaces;
        this.options = options;
    }
}
