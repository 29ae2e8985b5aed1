// Stand-in for CameraX's surface-ready listener of a preview implementation (R8-renamed).
package app.capture;

public interface SurfaceHandle {
    /** Tells the listener the surface is no longer in use. */
    void release();
}
