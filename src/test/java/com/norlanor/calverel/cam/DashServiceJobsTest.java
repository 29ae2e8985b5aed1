/*
 * Runs the whole app under Robolectric through Start.Session, feeding it PNG frames from a
 * temporary folder named by the calverel.frames property. It drives the app with text steps such
 * as taps, waits, bumps and GPS fixes, and the assertions search each step's output. Each test
 * builds its own frames and session. tearDown closes the session and clears the property, so the
 * next test starts fresh. Published state is read directly from AppSettings and
 * DashService.instance.
 */
package com.norlanor.calverel.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import app.detect.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** The recording service's jobs through the start: impact, what runs in the small window, lane drift, live alert switches, trip figures, quality, camera mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashServiceJobsTest {
    private Start.Session app;

    @After
    public void tearDown() {
        // app is null when start failed before the session was created.
        if (app != null) app.close();
        System.clearProperty("calverel.frames");
    }

    /** The app on frames of a grey road, with a person ahead or with lane lines (x left, x right per frame); camera and location allowed. */
    private void start(boolean person, int... lines) throws Exception {
        File frames = Files.createTempDirectory("frames").toFile();
        // One frame per pair of lane lines, or one plain frame when no lines are given; for
        // example, twelve values give six frames.
        for (int i = 0; i < Math.max(1, lines.length / 2); i++) {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(110, 110, 110));
            Canvas canvas = new Canvas(frame);
            Paint paint = new Paint();
            paint.setColor(Color.rgb(20, 20, 70));
            // The person is a dark 80×220 block centred across the 640-wide frame.
            if (person) canvas.drawRect(280, 180, 360, 400, paint);
            paint.setColor(Color.rgb(240, 240, 240));
            // Each line is 10 px wide and runs from y 250 to the bottom, centred on its x. Frame i
            // uses values 2i and 2i+1.
            for (int j = 2 * i; j < 2 * i + 2 && j < lines.length; j++) canvas.drawRect(lines[j] - 5, 250, lines[j] + 5, 480, paint);
            try (FileOutputStream out = new FileOutputStream(new File(frames, "f" + i + ".png"))) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("calverel.frames", frames.getPath());
        // Cards and boxes an earlier test left.
        AppSettings.setThreat(null);
        AppSettings.setDetections(Collections.emptyList());
        // Printed output is discarded; each step's return value carries what the assertions need.
        app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        // Grants the permissions the start screen asks for before any other step.
        app.step("tap Allow camera & location");
        app.step("allow");
    }

    /** Waits as the user does until the service publishes a detection (the drive screen takes taps on them). */
    private boolean detected() throws Exception {
        // Polls with up to 20 one-second waits and reports whether detections are present
        // afterwards.
        for (int i = 0; i < 20 && ((List<?>) AppSettings.detections$delegate.getValue()).isEmpty(); i++) app.step("wait 1");
        return !((List<?>) AppSettings.detections$delegate.getValue()).isEmpty();
    }

    /** Taps Record and waits as the user does until a clip is being written. */
    private void record() throws Exception {
        app.step("tap Record");
        // Allows at most 20 one-second waits before the assertion below fails.
        for (int i = 0; i < 20 && (DashService.instance == null || DashService.instance.activeRecording == null); i++) app.step("wait 1");
        assertTrue("recording", DashService.instance.activeRecording != null);
    }

    @Test
    public void aHardBumpLocksTheClipFromTheSensitivityThresholdAndASevereOneStartsTheSos() throws Exception {
        start(false);
        app.step("tap Settings");
        app.step("tap Low");
        app.step("tap Drive");
        record();
        // Low's threshold is 3 g: 2.9 does not lock and exactly 3 does, so the threshold itself
        // counts.
        assertFalse("below Low's 3 g", app.step("bump 2.9").contains("LOCKED"));
        assertTrue("at 3 g", app.step("bump 3").contains("LOCKED"));
        // A 4.5 g bump is severe enough to start the SOS countdown.
        String sos = app.step("bump 4.5");
        assertTrue(sos, sos.contains("Calling 911 in") && sos.contains("Severe impact"));
        // Cancels the countdown that this bump started.
        app.step("tap Cancel SOS");
    }

    @Test
    public void detectionGpsAndImpactPauseInTheSmallWindowAndComeBackOnReturn() throws Exception {
        start(true);
        record();
        assertTrue("the person is detected", detected());
        // Leaving while recording: the app goes on in a small window.
        assertTrue(app.step("home").contains("REC"));
        app.step("wait 2");
        // The detections published before leaving are emptied within 2 s of going home.
        assertTrue("no detections in the small window", ((List<?>) AppSettings.detections$delegate.getValue()).isEmpty());
        // A fix would show as 12.50000 with five decimals, so its absence means the fix was not
        // taken.
        assertFalse("no fix taken", app.step("gps 12.5 34.5").contains("12.50000"));
        assertFalse("no impact", app.step("bump 2.5").contains("LOCKED"));
        app.step("return");
        assertTrue("detected again", detected());
        assertTrue(app.step("gps 12.5 34.5").contains("12.50000"));
        // At the default sensitivity a 2.5 g bump locks, unlike under Low's 3 g.
        assertTrue(app.step("bump 2.5").contains("LOCKED"));
    }

    @Test
    public void laneLinesDriftingAcrossTheCentreRaiseTheLaneAlertOnlyWithLaneOn() throws Exception {
        // The lane centre moves from (200+440)/2 = 320, the frame's centre, to 380 and then 430,
        // right of the centre. That shift is what raises "Drifting left".
        start(false, 200, 440, 260, 500, 300, 560, 300, 560, 300, 560, 300, 560);
        assertFalse("lane is off by default", app.step("wait 4").contains("Drifting"));
        app.step("tap Settings");
        app.step("tap Lane departure");
        app.step("tap Drive");
        assertTrue(app.step("wait 20 Drifting").contains("Drifting left of your lane"));
    }

    @Test
    public void turningThePedestrianWarningOffStopsTheNextAlertWithoutARebind() throws Exception {
        start(true);
        assertTrue(app.step("wait 20 Pedestrian ahead").contains("Pedestrian ahead"));
        app.step("tap Settings");
        app.step("tap Pedestrian ahead warning");
        app.step("tap Drive");
        // Keeps the card's alert object, because a new alert would be a different instance.
        Object shown = AppSettings.threat.getValue();
        // Past the alert's 8 s quiet time the card still shows the same alert, not a new one.
        app.step("wait 10");
        assertSame(shown, AppSettings.threat.getValue());
    }

    @Test
    public void aTripWithFixesAndABumpShowsItsScoreAndItsGpxCarriesTheSpeeds() throws Exception {
        start(false);
        record();
        // Two fixes 1.5 s apart with speeds 12.5 and 15, then one bump, give one hard bump and no
        // warnings.
        app.step("gps 37.7795 -122.4195 12.5");
        app.step("wait 1.5");
        app.step("gps 37.7800 -122.4195 15");
        app.step("bump 2.5");
        app.step("tap Stop");
        // Gives the stopped trip 2 s before the Trips screen is opened.
        app.step("wait 2");
        app.step("tap Trips");
        String trip = app.step("tap score 90");
        assertTrue(trip, trip.contains("DRIVING SCORE") && trip.contains("1 hard bumps · 0 warnings"));
        app.step("tap Export GPX");
        // The export is written to the cache's exports folder, and the first .gpx listed is read.
        File[] gpx = new File(app.activity.getCacheDir(), "exports").listFiles((dir, name) -> name.endsWith(".gpx"));
        String text = new String(Files.readAllBytes(gpx[0].toPath()));
        // 15 is written as 15.0, so speeds are printed as decimal numbers.
        assertTrue(text, text.contains("<speed>12.5</speed>") && text.contains("<speed>15.0</speed>"));
    }

    /** The size of the last clip recorded. */
    private String lastClipSize() {
        MediaMetadataRetriever clip = new MediaMetadataRetriever();
        // Sorting by _id in descending order puts the newest clip first.
        try (Cursor c = app.activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"}, null, null, "_id DESC")) {
            assertTrue("a clip", c.moveToFirst());
            clip.setDataSource(app.activity, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
        }
        // Width and height from the clip's metadata, for example 1920x1080.
        return clip.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "x"
                + clip.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    @Test
    public void clipsAreRecordedAtTheChosenQuality() throws Exception {
        start(false);
        app.step("tap Settings");
        app.step("tap 1080p");
        app.step("tap Drive");
        record();
        app.step("wait 2");
        // Chosen while recording: it applies once the user stops.
        app.step("tap Settings");
        app.step("tap 720p");
        app.step("tap Drive");
        app.step("tap Stop");
        app.step("wait 2");
        // The first clip keeps 1080p even though 720p was chosen before it stopped.
        assertEquals("1920x1080", lastClipSize());
        record();
        app.step("wait 2");
        app.step("tap Stop");
        app.step("wait 2");
        // The next recording uses 720p.
        assertEquals("1280x720", lastClipSize());
    }

    @Test
    public void theInsideCameraPictureGoesWhenBothGiveWayToRoad() throws Exception {
        start(false);
        app.step("tap Settings");
        app.step("tap Both");
        app.step("tap Use both");
        app.step("tap Drive");
        assertTrue(app.step("wait 10 Inside camera").contains("Inside camera"));
        app.step("tap Settings");
        app.step("tap Road");
        // Choosing Road removes the inside picture as soon as the drive screen is shown again.
        assertFalse(app.step("tap Drive").contains("Inside camera"));
    }
}
