// Stand-in for CameraX's SurfaceOutput.Event (R8-renamed).
package camera;

public class SurfaceEvent {
}
