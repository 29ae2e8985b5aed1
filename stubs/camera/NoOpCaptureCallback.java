// Stand-in for CameraX's empty CameraCaptureCallback (R8-renamed).
package camera;

public class NoOpCaptureCallback {
}
