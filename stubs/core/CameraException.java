// Stand-in name for CameraX's CameraControl.OperationCanceledException (see cam.CameraInactiveException).
package core;

public class CameraException extends cam.CameraInactiveException {
    public CameraException(String message) {
        super(message);
    }
}
