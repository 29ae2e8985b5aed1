// Stand-in for CameraX's image-save request (R8-renamed); writer is the object that writes the bitmap.
package imaging;

public class ImageSaveRequest {
    public Object writer;
}
