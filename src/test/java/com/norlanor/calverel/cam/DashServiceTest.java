package com.norlanor.calverel.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.MediaStore;

import app.detect.Alert;
import app.detect.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/** The camera service as the app starts it, fed from a folder of images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashServiceTest {
    private File frames;
    private ServiceController<DashService> service;

    @Before
    public void setUp() throws Exception {
        frames = Files.createTempDirectory("frames").toFile();
        System.setProperty("calverel.frames", frames.getPath());
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        System.clearProperty("calverel.frames");
    }

    private void writeFrame(String name, int background, int person) throws Exception {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(background);
        if (person != 0) {
            Paint paint = new Paint();
            paint.setColor(person);
            new Canvas(frame).drawRect(280, 180, 360, 400, paint);
        }
        try (FileOutputStream out = new FileOutputStream(new File(frames, name))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Sends a command as ClipController does, then lets the service run until done or 20 s have passed. */
    private void run(String cmd, java.util.function.BooleanSupplier done) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashService.class).putExtra("cmd", cmd);
        if (service == null) {
            service = Robolectric.buildService(DashService.class, intent).create();
            service.get().setForeground(true, false); // as MainActivity.onStart does
        }
        service.withIntent(intent).startCommand(0, 1);
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    @Test
    public void framesFromTheFolderReachTheServiceAndAreRecordedIntoAClip() throws Exception {
        writeFrame("a.png", Color.rgb(20, 60, 200), 0);
        writeFrame("b.png", Color.rgb(20, 60, 200), 0);
        run("rec", () -> service.get().latestFrame != null);
        Bitmap latest = service.get().latestFrame;
        assertNotNull("a frame reached onFrameAvailable", latest);
        assertEquals(Color.rgb(20, 60, 200), latest.getPixel(320, 240));
        run("stoprec", () -> service.get().activeRecording == null);
        try (Cursor clips = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.MediaColumns.SIZE}, null, null, null)) {
            assertTrue("one clip", clips.moveToFirst());
            assertTrue("with its frames", clips.getLong(0) > 0);
        }
    }

    @Test
    public void aPersonAheadRaisesThePedestrianAlert() throws Exception {
        writeFrame("a.png", Color.rgb(110, 110, 110), Color.rgb(20, 20, 70));
        AppSettings.setThreat(null);
        run("rec", () -> AppSettings.threat.getValue() != null);
        Alert alert = (Alert) AppSettings.threat.getValue();
        assertNotNull("an alert is shown", alert);
        assertEquals("pedestrian", alert.kind);
    }
}
