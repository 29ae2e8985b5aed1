package cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import mediastore.MediaStoreProvider;

import mux.FrameContainer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.CameraProviderRef;

import recorder.VideoRecorder;

import video.ActiveRecording;
import video.FinalizeEvent;
import video.OutputOptions;
import video.RecordEvent;
import video.VideoOutput;

@RunWith(RobolectricTestRunner.class)
public class CameraStandInTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A lifecycle that stays STARTED. */
    static final class Started extends Lifecycle implements LifecycleOwner {
        @Override
        public void addObserver(LifecycleObserver observer) {
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public State getCurrentState() {
            return State.STARTED;
        }

        @Override
        public Lifecycle getLifecycle() {
            return this;
        }
    }

    @Test
    public void framesReachTheAnalyzerAndTheClipLandsInMediaStore() throws Exception {
        File dir = tmp.newFolder("frames");
        for (int i = 0; i < 3; i++) ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(dir, i + ".png"));
        System.setProperty("calverel.frames", dir.getPath());
        System.setProperty("calverel.frames.fps", "30");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        CameraProviderRef provider = (CameraProviderRef) CameraProviderRef.getInstance(context).get();

        FrameAnalysis analysis = new FrameAnalysis();
        CountDownLatch analysed = new CountDownLatch(3);
        analysis.setAnalyzer(Runnable::run, frame -> {
            assertEquals(64, frame.getWidth());
            frame.close();
            analysed.countDown();
        });
        VideoRecorder recorder = new VideoRecorder();
        CameraHandle camera = provider.bindToLifecycle(new Started(), CameraSelector.DEFAULT_BACK_CAMERA,
                analysis, VideoOutput.withOutput(recorder));
        ContentValues values = new ContentValues();
        values.put("_display_name", "clip.mp4");
        values.put("relative_path", "Movies/Roadeye Recorder");
        List<Object> events = new CopyOnWriteArrayList<>();
        ActiveRecording recording = recorder.prepareRecording(context,
                OutputOptions.mediaStore(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)).start(Runnable::run, events::add);
        assertTrue(analysed.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 100 && events.stream().noneMatch(e -> e instanceof RecordEvent.Status); i++) Thread.sleep(50);
        recording.stop();
        provider.unbindAll();

        assertTrue(events.get(0) instanceof RecordEvent.Start);
        FinalizeEvent done = (FinalizeEvent) events.get(events.size() - 1);
        assertEquals(0, done.errorCode);
        String path;
        try (Cursor c = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_size", "_data"},
                "relative_path LIKE ?", new String[]{"Movies/Roadeye Recorder%"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(done.output.uri, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
            assertTrue(c.getLong(1) > 16);
            path = c.getString(2);
        }
        assertTrue(FrameContainer.read(context, Uri.parse(path)).size() > 0);
    }

    @Test
    public void controlStoresWhatItIsAskedWhileBound() throws Exception {
        CameraHandle camera = new CameraHandle(CameraSelector.DEFAULT_BACK_CAMERA);
        assertTrue(camera.getControl().setZoomRatio(2f).isDone());
        assertEquals(1f, camera.getCameraInfo().getZoomRatio(), 0f);
        camera.attach(new FrameAnalysis(), List.of());
        camera.open();
        camera.getControl().setZoomRatio(2f).get();
        camera.getControl().setExposureCompensationIndex(3).get();
        camera.getControl().enableTorch(true).get();
        camera.close();
        assertEquals(2f, camera.getCameraInfo().getZoomRatio(), 0f);
        assertEquals(3, camera.getCameraInfo().getExposureCompensationIndex());
        assertTrue(camera.getCameraInfo().isTorchOn());
    }
}
