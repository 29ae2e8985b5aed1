package com.norlanor.calverel.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.detect.AppSettings;
import app.detect.Detection2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** Reading plates as the user does: a tap on a car, a square dragged over the preview, a square dragged over a clip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlateReadingTest {
    private Start.Session app;

    /** The camera sees a blue car with plate KXR481 (plate at 200-440 × 280-360 of a 640 × 480 frame). */
    @Before
    public void setUp() throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(100, 100, 100));
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(30, 60, 160));
        canvas.drawRect(180, 220, 460, 380, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(200, 280, 440, 360, paint);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(44);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        canvas.drawText("KXR481", 236, 337, paint);
        try (FileOutputStream out = new FileOutputStream(new File(frames, "car.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("calverel.frames", frames.getPath());
        // The app's state holders are static: a card or detections a previous test left go first.
        AppSettings.setAlert(null);
        AppSettings.setDetections(java.util.Collections.emptyList());
        app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        app.step("tap Allow camera & location");
        app.step("allow");
    }

    @After
    public void tearDown() {
        app.close();
        System.clearProperty("calverel.frames");
    }

    private boolean carSeen() {
        for (Object d : (List<?>) AppSettings.detections$delegate.getValue()) {
            if ("CAR".equals(((Detection2) d).kind)) return true;
        }
        return false;
    }

    @Test
    public void aTappedCarShowsItsPlateTheLookupAndThePhotoNote() throws Exception {
        for (int i = 0; i < 100 && !carSeen(); i++) app.step("wait 0.2");
        String road = app.step("tap-at 40 60");
        assertFalse("empty road starts nothing:\n" + road, road.contains("PLATE"));
        assertTrue(app.step("tap-at 320 240").contains("Reading plate…"));
        // The lookup's answer replaces "Describing the vehicle…" with the vehicle's colour (not the black over its plate) and kind.
        String card = app.step("wait 60 car (");
        assertTrue(card, card.contains("[text] KXR481") && card.contains("[field] = KXR481") && card.contains("[text] Blue\n")
                && !card.contains("Describing the vehicle") && card.contains("Shown only — start recording to keep it with a clip"));
        app.step("type Plate");
        String fixed = app.step("tap Fix plate");
        assertTrue("an empty plate changes nothing:\n" + fixed, fixed.contains("[text] KXR481"));
        // With scanning off (the Live scanning switch), a tap only says so.
        app.step("tap Settings");
        app.step("tap Live scanning");
        app.step("tap Drive");
        String off = app.step("tap-at 320 240");
        assertTrue(off, off.contains("TURN ON SCANNING TO TAP A CAR") && !off.contains("Reading plate…"));
    }

    @Test
    public void aSquareDraggedOverThePlateIsReadAsSelectedArea() throws Exception {
        app.step("wait 2");
        assertFalse("a square smaller than 24 × 12 view pixels is dropped", app.step("drag 300 300 310 305").contains("PLATE"));
        assertTrue(app.step("drag 212 282 428 358").contains("Focusing on plate…"));
        String card = app.step("wait 60 Shown only");
        assertTrue(card, card.contains("SELECTED AREA") && card.contains("[text] KXR481") && card.contains("Shown only"));
    }

    @Test
    public void aSquareDraggedOverAPlayingClipAddsThePlateToTheClip() throws Exception {
        app.step("tap Record");
        app.step("wait 3");
        app.step("tap Stop");
        app.step("wait 2");
        app.step("tap Clips");
        app.step("tap Play");
        // The clip is recorded at 720p (1280 × 720): the frame's plate square, in the video's pixels.
        assertTrue(app.step("drag 424 423 856 537").contains("Reading the selected area…"));
        String clips = app.step("wait 60 Plate KXR481 (selected at");
        assertTrue(clips, clips.contains("Plate KXR481 (selected at ") && clips.contains("[field] = KXR481"));
    }
}
