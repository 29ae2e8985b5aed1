// Stand-in for CameraX CameraControl.OperationCanceledException under its renamed name.
package cam;

public class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
