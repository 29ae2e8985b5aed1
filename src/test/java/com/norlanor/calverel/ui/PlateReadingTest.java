package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;

import app.detect.AppSettings;
import app.detect.Detection2;
import app.detect.VehicleInfo;

import com.norlanor.calverel.cam.DashService;

import compose.ComposeHost;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/** Reading the plate of a car that the camera sees, as tapping the car on the drive screen does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlateReadingTest {
    private ServiceController<DashService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        System.clearProperty("calverel.frames");
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return value.get();
    }

    @Test
    public void tappedCarHasItsPlateRead() throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(100, 100, 100));
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(30, 60, 160));
        canvas.drawRect(180, 200, 460, 380, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(220, 290, 420, 350, paint);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(44);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        canvas.drawText("ABC123", 236, 337, paint);
        try (FileOutputStream out = new FileOutputStream(new File(frames, "car.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("calverel.frames", frames.getPath());
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost.current.tap("Allow camera & location");
        MainActivityTest.answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        service = Robolectric.buildService(DashService.class, new Intent().putExtra("cmd", "preview")).create().startCommand(0, 1);
        service.get().setForeground(true, false); // as MainActivity.onStart does once the service runs
        Detection2 car = await(() -> {
            for (Object d : (List<?>) AppSettings.detections$delegate.getValue()) {
                if ("CAR".equals(((Detection2) d).kind)) return (Detection2) d;
            }
            return null;
        });
        assertNotNull("the car is detected", car);
        activity.readPlate(car);
        String plate = await(() -> {
            Object card = AppSettings.vehicle.getValue();
            return card instanceof VehicleInfo ? ((VehicleInfo) card).plate : null;
        });
        assertEquals("ABC123", plate);
    }
}
