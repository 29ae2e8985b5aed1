// Stand-in for a CameraX surface-update listener (R8-renamed).
package recorder;

public interface SurfaceCallback {
}
