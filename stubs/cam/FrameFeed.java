// Part of the CameraX stand-in (no library counterpart): the frames a camera delivers, read from a folder.
package cam;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.util.Size;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Settings (a system property, else the environment variable):
 * calverel.frames / CALVEREL_FRAMES: folder of image files (jpg, jpeg, png, webp, bmp) for the road
 * (back) camera; calverel.frames.cabin / CALVEREL_FRAMES_CABIN: the same for the cabin (front)
 * camera, by default the road folder; calverel.frames.fps / CALVEREL_FRAMES_FPS: frames per
 * second, by default 5.
 * The files are delivered in name order at that pace, from the first again after the last. With
 * no folder or no image in it, the camera delivers a plain dark 640x480 frame.
 */
public final class FrameFeed {
    private static final String TAG = "FrameFeed";

    private final CameraHandle camera;
    private final File[] files;
    private final long periodMs;
    private ScheduledExecutorService timer;
    private int next;
    private Bitmap blank;

    FrameFeed(CameraHandle camera) {
        this.camera = camera;
        boolean cabin = camera.selector.lensFacing == CameraSelector.LENS_FACING_FRONT;
        String folder = cabin ? setting("calverel.frames.cabin", "CALVEREL_FRAMES_CABIN") : null;
        if (folder == null) folder = setting("calverel.frames", "CALVEREL_FRAMES");
        File[] found = folder == null ? null : new File(folder).listFiles(f -> f.isFile()
                && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|bmp)"));
        files = found == null ? new File[0] : found;
        Arrays.sort(files);
        String fps = setting("calverel.frames.fps", "CALVEREL_FRAMES_FPS");
        double rate = fps == null ? 5.0 : Double.parseDouble(fps);
        periodMs = Math.max(1L, Math.round(1000.0 / rate));
    }

    private static String setting(String property, String env) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(env);
        return value == null || value.isEmpty() ? null : value;
    }

    /** The size of the first frame. */
    synchronized Size frameSize() {
        if (files.length > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(files[0].getPath(), options);
            if (options.outWidth > 0 && options.outHeight > 0) return new Size(options.outWidth, options.outHeight);
        }
        return new Size(640, 480);
    }

    synchronized void start() {
        if (timer != null) return;
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "camera-frames-" + camera.selector.lensFacing);
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, 0L, periodMs, TimeUnit.MILLISECONDS);
    }

    synchronized void stop() {
        if (timer != null) timer.shutdownNow();
        timer = null;
    }

    private void tick() {
        try {
            Bitmap frame = nextFrame();
            if (frame != null) camera.deliver(frame, System.nanoTime());
        } catch (Throwable t) {
            Log.w(TAG, "frame delivery failed", t);
        }
    }

    private Bitmap nextFrame() {
        for (int tries = 0; tries < files.length; tries++) {
            File file = files[next];
            next = (next + 1) % files.length;
            Bitmap b = BitmapFactory.decodeFile(file.getPath());
            if (b != null) return b;
            Log.w(TAG, "not an image: " + file);
        }
        if (blank == null) {
            blank = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.rgb(32, 32, 32));
        }
        return blank;
    }
}
