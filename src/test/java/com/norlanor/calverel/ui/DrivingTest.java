/*
 * Records short clips through a session and inspects the results. With burn-in on, the last frame
 * of the saved clip must hold many bright green pixels from the stamp's text. Two GPS fixes taken
 * while recording must give a trip whose map screen reports its images.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import mux.FrameContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** Driving through the start (in its graphics mode): the burned-in stamp, and a trip's map with its tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrivingTest {
    /**
     * Runs the steps in order on the given session and returns the screen printed by the last one,
     * or an empty string when none are given.
     */
    private static String run(Start.Session app, String... steps) throws Exception {
        String screen = "";
        for (String step : steps) screen = app.step(step);
        return screen;
    }

    @Test
    public void withBurnInOnTheRecordedClipCarriesTheStamp() throws Exception {
        // Fails early unless the start class is itself set to native graphics, since the pixel
        // count below reads real drawn pixels.
        assertEquals(GraphicsMode.Mode.NATIVE, Start.class.getAnnotation(GraphicsMode.class).value());
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            run(app, "tap Allow camera & location", "allow", "tap Settings", "tap Burn the time", "tap Drive",
                    "tap Record", "wait 2", "tap Stop", "tap Clips", "wait 10 1 clips");
            FrameContainer clip;
            // The clip's record in the store gives its content URI; the file behind it is parsed
            // as a FrameContainer.
            try (InputStream in = app.activity.getContentResolver().openInputStream(
                    Uri.parse(app.activity.store.clips().get(0).uri))) {
                clip = FrameContainer.read(in);
            }
            // Without a frames folder the camera sends a dark frame: only the stamp's text is light.
            Bitmap frame = clip.frame(clip.size() - 1);
            int light = 0;
            for (int y = 0; y < frame.getHeight(); y++) {
                for (int x = 0; x < frame.getWidth(); x++) {
                    // A pixel counts as light when its green channel is above 180; more than 200
                    // such pixels on the dark frame means text was drawn.
                    if (Color.green(frame.getPixel(x, y)) > 180) light++;
                }
            }
            assertTrue(light + " light pixels", light > 200);
        } finally {
            app.close();
        }
    }

    @Test
    public void gpsFixesWhileRecordingGiveATripWhoseMapShowsItsTiles() throws Exception {
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // The trip's row is the item whose label holds its distance in miles.
            String screen = run(app, "tap Allow camera & location", "allow", "tap Record", "gps 37.7749 -122.4194 12",
                    "wait 1", "gps 37.7772 -122.4165 12", "wait 1", "tap Stop", "tap Trips", "wait 10 mi", "tap mi",
                    "wait 20 images");
            // The screen checked is the one printed after waiting up to 20 s for images; the two
            // fixes lie about 0.36 km (0.22 mi) apart, which gives the trip row the distance in
            // miles that tap mi selects.
            assertTrue(screen, screen.contains("images"));
        } finally {
            app.close();
        }
    }
}
