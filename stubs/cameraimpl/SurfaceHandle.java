// Stand-in for CameraX DeferrableSurface under its renamed name (only what the surface sorter reads).
package cameraimpl;

public class SurfaceHandle {
    /** The class of the use case or codec the surface belongs to. */
    public Class<?> containerClass;
}
