/*
 * Feeds the camera one fixed frame of a blue car with a plate and drives the plate-reading paths.
 * setUp writes that frame to a frames folder, clears the static alert and detections and opens a
 * session past the permission step; tearDown closes it and clears the folder property. The tests
 * wait for the car to be detected, then read the plate from a tap, from a square dragged over the
 * live view and from one dragged over a playing clip. One test moves the hood line so the car
 * falls below it, and a tap reads nothing until the line is moved back.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.detect.AppSettings;
import app.detect.Detection2;

import cam.CameraHandle;
import cam.FocusPoint;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.P8;
import com.norlanor.calverel.cam.DashService;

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

/**
 * Reading plates as the user does: a tap on a car, a square dragged over the preview, a square dragged over a clip;
 * the hood line dragged on the live view decides which cars a tap reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlateReadingTest {
    /**
     * One session per test, created in setUp after the static state is reset and closed in
     * tearDown.
     */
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
        // The car body at 180-460 × 220-380, with the plate inside it.
        canvas.drawRect(180, 220, 460, 380, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(200, 280, 440, 360, paint);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(44);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        // The text starts at x 236 on baseline 337, inside the plate's rows 280-360.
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

    /**
     * True once any current detection's kind is CAR; the tests poll it between 0.2 s waits, up to
     * 100 times, so about 20 s at most.
     */
    private boolean carSeen() {
        for (Object d : (List<?>) AppSettings.detections$delegate.getValue()) {
            if ("CAR".equals(((Detection2) d).kind)) return true;
        }
        return false;
    }

    /** The focus and metering point the road camera holds, or null. */
    private static P8 focus() {
        DashService service = DashService.instance;
        // Null while no service runs or it has no camera; otherwise the first camera's control
        // gives the focus.
        return service == null || service.cameras.isEmpty() ? null : ((CameraHandle) service.cameras.get(0)).getControl().getFocus();
    }

    @Test
    public void aTappedCarShowsItsPlateTheLookupAndThePhotoNote() throws Exception {
        for (int i = 0; i < 100 && !carSeen(); i++) app.step("wait 0.2");
        // A tap away from the car must not start a plate read.
        String road = app.step("tap-at 40 60");
        assertFalse("empty road starts nothing:\n" + road, road.contains("PLATE"));
        // The centre (320, 240) falls inside the car body, so this tap starts a read.
        assertTrue(app.step("tap-at 320 240").contains("Reading plate…"));
        // While the lookup writes the card ("Describing the vehicle…"), the plate is not offered for fixing.
        String lookup = app.step("wait 60 KXR481");
        assertFalse(lookup, lookup.contains("Describing the vehicle") && lookup.contains("Fix plate"));
        // The lookup's answer replaces "Describing the vehicle…" with the vehicle's colour (not the black over its plate) and kind.
        String card = app.step("wait 60 car (");
        // The card must show the plate as text and in its editable field, Blue as the colour, and
        // the note that nothing is kept while not recording.
        assertTrue(card, card.contains("[text] KXR481") && card.contains("[field] = KXR481") && card.contains("[text] Blue\n")
                && !card.contains("Describing the vehicle") && card.contains("Shown only — start recording to keep it with a clip"));
        // type Plate with no text empties the field; Fix plate must then leave the plate that was
        // read in place.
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
    public void theHoodLineDraggedOnTheLiveViewLeavesTheCarBelowItUntilDraggedDownAgain() throws Exception {
        SharedPreferences prefs = app.activity.getSharedPreferences("dash", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && !carSeen(); i++) app.step("wait 0.2");
        app.step("tap Settings");
        String editor = app.step("tap Drag it on the live view");
        // The editor opens with its canvas and the hood slider at 0.22, that is 78% down the
        // picture.
        assertTrue(editor, editor.contains("[text] HOOD LINE") && editor.contains("[canvas] = 2 draw calls")
                && editor.contains("[slider] = 0.22"));
        // Dragged up from its 78% (y 374) to y 250: the car's middle (y 290) is below it.
        String moved = app.step("drag 320 374 320 250");
        // 250 / 480 ≈ 0.521 is stored as hood, and the slider shows 1 - 0.521 ≈ 0.479.
        assertEquals(250 / 480f, prefs.getFloat("hood", 0), 0.005f);
        assertTrue(moved, moved.contains("[slider] = 0.479"));
        assertFalse(app.step("tap Done").contains("HOOD LINE"));
        // Waits up to 20 s for the car to drop out of the detections before tapping where it was.
        for (int i = 0; i < 100 && carSeen(); i++) app.step("wait 0.2");
        assertFalse(app.step("tap-at 320 240").contains("Reading plate…"));
        // The ALERTS panel lists the pedestrian warning switch and a way back to the hood line
        // editor.
        assertTrue(app.step("tap ALERTS").contains("Pedestrian ahead warning"));
        app.step("tap Pedestrian ahead warning");
        // pedWarn defaults to true, so false here shows that the tap wrote it.
        assertFalse(prefs.getBoolean("pedWarn", true));
        // After Close, the alerts panel and its Adjust hood line entry are gone.
        assertFalse(app.step("tap Close").contains("Adjust hood line"));
        app.step("tap ALERTS");
        assertTrue(app.step("tap Adjust hood line").contains("[text] HOOD LINE"));
        // Dragging the line from 250 down to 440 puts the car's middle at 290 above it again, so
        // the next tap reads the plate.
        app.step("drag 320 250 320 440");
        app.step("tap Done");
        for (int i = 0; i < 100 && !carSeen(); i++) app.step("wait 0.2");
        assertTrue(app.step("tap-at 320 240").contains("Reading plate…"));
        // The read and its card end here: the app's state holders outlive the test.
        app.step("wait 60 car (");
        app.step("tap Close");
        // Settings' slider stops at its range's end (0.55), as a finger does.
        app.step("tap Settings");
        String end = app.step("slide Your own hood 0.9");
        // 1 - 0.55 = 0.45 gives the 45% the label shows, and the 0.9 asked for ends at 0.55.
        assertTrue(end, end.contains("[slider] = 0.55") && end.contains("(45% down the picture)"));
    }

    @Test
    public void aSquareDraggedOverThePlateIsReadAsSelectedArea() throws Exception {
        // Gives the camera two seconds of frames before the drags.
        app.step("wait 2");
        assertFalse("a square smaller than 24 × 12 view pixels is dropped", app.step("drag 300 300 310 305").contains("PLATE"));
        // The square 212-428 × 282-358 sits just inside the plate, with its centre at (320, 320).
        assertTrue(app.step("drag 212 282 428 358").contains("Focusing on plate…"));
        // The camera focuses on the area's centre (320, 320 of the 640 × 480 frame).
        P8 focus = null;
        for (int i = 0; i < 50 && (focus = focus()) == null; i++) app.step("wait 0.2");
        // 320 / 640 = 0.5 and 320 / 480 ≈ 0.667: the focus point is the square's centre as
        // fractions of the frame.
        assertEquals(0.5f, ((FocusPoint) focus.d.get(0)).x, 0.02f);
        assertEquals(0.667f, ((FocusPoint) focus.d.get(0)).y, 0.02f);
        String card = app.step("wait 60 Shown only");
        // A dragged square's card is titled SELECTED AREA and, with nothing recording, is shown
        // only.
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
        // The clip list must show the plate read with the time it was selected, and the plate in
        // its editable field.
        assertTrue(clips, clips.contains("Plate KXR481 (selected at ") && clips.contains("[field] = KXR481"));
    }
}
