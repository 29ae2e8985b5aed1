// Stand-in for CameraX ImageProxy under its renamed name: one frame read from the frame folder.
package cam;

import android.graphics.Bitmap;

public class Frame implements AutoCloseable, camera.CapturedFrame {
    private final Bitmap bitmap;
    private final Info info;
    private Runnable onClose;

    public Frame(Bitmap bitmap, long timestampNanos, int rotationDegrees, Runnable onClose) {
        this.bitmap = bitmap;
        this.info = new Info(timestampNanos, rotationDegrees);
        this.onClose = onClose;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public Info getImageInfo() {
        return info;
    }

    /** A copy of the frame as ARGB_8888, new on every call, as the library's conversion is. */
    public Bitmap toBitmap() {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Frees the analyzer for the next frame. Closing twice does nothing more. */
    @Override
    public synchronized void close() {
        Runnable r = onClose;
        onClose = null;
        if (r != null) r.run();
    }

    /** Stand-in for ImageInfo. */
    public static final class Info {
        private final long timestamp;
        private final int rotationDegrees;

        Info(long timestamp, int rotationDegrees) {
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }
}
