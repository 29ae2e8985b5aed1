// Stand-in for CameraX SessionConfig.OutputConfig under its renamed name.
package cameraimpl;

public final class SurfaceEntry {
    public SurfaceHandle surface;
}
