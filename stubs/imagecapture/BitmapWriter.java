// Stand-in for CameraX's bitmap-to-file writer (R8-renamed).
package imagecapture;

import android.graphics.Bitmap;

import outputs.ImageSaveCallback;

public interface BitmapWriter {
    void write(Bitmap bitmap, ImageSaveCallback callback);
}
