// Stand-in for CameraX's ImageCapture.OnImageSavedCallback (R8-renamed).
package outputs;

public interface ImageSaveCallback {
}
