// Stand-in name for CameraX ImageProxy; cam.Frame is the implementation and implements it.
package camera;

public interface CapturedFrame {
}
