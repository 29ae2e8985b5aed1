/*
 * Walks one session per test through the drive screen, Settings and the SOS flow, and checks that
 * each control does what its label says. The scanning toggle flips a stored flag, and the camera
 * and audio dialogs open and close. An SOS text carries the place found for a GPS fix, and the
 * audio switch follows the state of the latest fix. A stop sign drawn into a frames folder reaches
 * the alert row. run builds the session on first use and the @After method closes it; the
 * session's printed log is kept in memory so the sent intent and permission requests can be
 * searched.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import app.detect.AppSettings;
import app.detect.AudioPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** Controls whose label, row or note names what they do, through the start as a user drives it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlJoinsTest {
    /**
     * Collects everything the session prints; the SOS and audio tests search it for the sent SMS
     * intent and the microphone permission request.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Start.Session app;

    @After
    public void close() {
        if (app != null) app.close();
        // Cleared so that a frames folder set by one test is not left set for the next.
        System.clearProperty("calverel.frames");
    }

    /**
     * Creates the session on first use, so several calls in one test continue the same session;
     * returns the screen printed by the last step, or an empty string when no steps are given.
     */
    private String run(String... steps) throws Exception {
        if (app == null) app = new Start.Session(new PrintStream(log, true));
        String screen = "";
        for (String step : steps) screen = app.step(step);
        return screen;
    }

    private boolean scanPref() {
        // Reads scan from the dash preferences with true as the default, so a flag never written
        // counts as scanning on.
        return app.activity.getSharedPreferences("dash", Context.MODE_PRIVATE).getBoolean("scan", true);
    }

    @Test
    public void scanningIconSwitchesScanningAndSmallWindowShowsTheCompactView() throws Exception {
        // The button's label names its current state, so tapping Scanning on leaves a button
        // reading Scanning off and the stored flag false.
        assertTrue(run("tap Allow camera & location", "allow", "tap Scanning on").contains("Scanning off"));
        assertFalse(scanPref());
        assertTrue(run("tap Scanning off").contains("Scanning on"));
        assertTrue(scanPref());
        String pip = run("tap Small window");
        // The small window is checked by what it lacks: Ready still shows while the full screen's
        // Zoom in and Settings controls are gone.
        assertTrue(pip, pip.contains("Ready") && !pip.contains("Zoom in") && !pip.contains("Settings"));
        assertTrue(run("return").contains("Zoom in"));
    }

    @Test
    public void settingsShowThePhonesCameraAnswerOpenTheirDialogsAndRemoveAContact() throws Exception {
        // The camera panel's Both asks first, as Settings' does.
        assertTrue(run("tap Allow camera & location", "allow", "tap More", "tap Both").contains("Run both cameras?"));
        String settings = run("tap Keep road only", "tap Settings");
        assertTrue(settings, settings.contains("Both runs two cameras at once"));
        assertTrue(run("tap Both").contains("Run both cameras?"));
        // Keep road only closes the confirmation, so its question must be absent afterwards; Keep
        // off does the same for the audio dialog.
        assertFalse(run("tap Keep road only").contains("Run both cameras?"));
        assertTrue(run("tap Record audio").contains("Record audio?"));
        assertFalse(run("tap Keep off").contains("Record audio?"));
        assertTrue(run("type Phone number 5551234567", "tap Add").contains("5551234567"));
        assertFalse(run("tap Remove").contains("5551234567"));
    }

    @Test
    public void sosTextNamesThePlaceOfTheFix() throws Exception {
        run("tap Allow camera & location", "allow", "tap Settings", "type Phone number 5551234567", "tap Add",
                "tap Drive", "gps 37.7795 -122.4195", "tap SOS", "tap Call 911 now", "wait 20 Near", "tap Text contacts");
        // The log holds the sent SMS intent with its number as the log prints it; the body must
        // start with SOS and end with the place name found for the fix.
        assertTrue(log.toString(), log.toString().contains("SENDTO dat=smsto:xxxxxxxxxx (has extras) } Bundle[{sms_body=SOS")
                && log.toString().contains("Near Market Street, San Francisco, California.}]"));
    }

    @Test
    public void audioIsAllowedAfterAFixInAStateThatLetsItAndAsksForTheMicrophone() throws Exception {
        // As at the app's start: Robolectric keeps the app's statics from one test to the next.
        AppSettings.warningState$delegate.setValue(AudioPolicy.gateForState(null));
        AppSettings.sos.active = false;
        AppSettings.sosStageState.setValue("");
        // With no fix yet, tapping the audio switch only warns that the location is unknown.
        assertTrue(run("tap Allow camera & location", "allow", "tap Audio off").contains("YOUR LOCATION ISN'T KNOWN"));
        run("gps 30.2747 -97.7404", "tap Settings", "wait 20 Off by default", "tap Drive");
        assertEquals("Texas", AppSettings.getWarningState().state);
        run("tap Audio off");
        // Once a fix is in a state that allows audio, the tap asks for the microphone, and the log
        // records that request.
        assertTrue(log.toString().contains("permission request [android.permission.RECORD_AUDIO]"));
        // A denied request leaves the switch off; allowing it on a second tap turns it on.
        assertTrue(run("deny").contains("Audio off"));
        assertTrue(run("tap Audio off", "allow").contains("Audio on"));
        // A fix in California (the SOS looks up its place): sound is blocked there, and the button says so as Settings does.
        assertTrue(run("wait 1.5", "gps 37.7795 -122.4195", "tap SOS", "wait 20 Audio off").contains("Audio off"));
    }

    @Test
    public void aStopSignInTheFramesShowsInTheAlertRow() throws Exception {
        // The frame is written as a PNG into a fresh temp folder, whose path the calverel.frames
        // property passes to the app.
        File frames = Files.createTempDirectory("frames").toFile();
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(110, 110, 110));
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(200, 20, 30));
        Path octagon = new Path();
        // Eight x, y pairs of an octagon centred on (320, 212) of the 640 × 480 grey frame; moveTo
        // takes the first pair and the loop joins the other seven.
        float[] xy = {290, 140, 350, 140, 392, 182, 392, 242, 350, 284, 290, 284, 248, 242, 248, 182};
        octagon.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) octagon.lineTo(xy[i], xy[i + 1]);
        canvas.drawPath(octagon, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(34);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // White bold STOP drawn inside the octagon, starting at x 276 on baseline 225.
        canvas.drawText("STOP", 276, 225, paint);
        try (FileOutputStream out = new FileOutputStream(new File(frames, "stop.png"))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("calverel.frames", frames.getAbsolutePath());
        // Waits up to 60 s for STOP to show; the check wants it as a whole text line, not as part
        // of a longer label.
        String screen = run("tap Allow camera & location", "allow", "wait 60 STOP");
        assertTrue(screen, screen.contains("[text] STOP\n"));
        // Scanning off: the row and the detections stay empty, also after a frame that was being analysed.
        screen = run("tap Scanning on", "wait 3");
        assertFalse(screen, screen.contains("[text] STOP\n"));
        // The static detections list must be empty as well as the row on screen.
        assertTrue(((List<?>) AppSettings.detections$delegate.getValue()).isEmpty());
    }
}
