/*
 * Builds a 70-second clip of a drawn road scene at one frame a second, registers it as a recorded
 * clip, then signs in and posts it with plate blur on and the trim slider moved. It reads the
 * exported file back and checks that it holds exactly 60 frames. In every frame the plate's middle
 * must be dark while the sky, the car's roof and the pedestrian keep their colours. The Rect
 * constants are regions that road draws, and the checks average over them.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;

import app.detect.ClipMeta;
import mux.FrameContainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** Posting a clip to the feed through the start: the export trims it to the minute chosen and covers the plates it finds, and only them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedExportTest {
    /**
     * The white plate road draws on the car; PLATE_MIDDLE is an inner strip of it, 40 px in from
     * each side and 18 px down from its top, that holds the text.
     */
    private static final Rect PLATE = new Rect(400, 230, 590, 286);
    private static final Rect PLATE_MIDDLE = new Rect(440, 248, 550, 268);
    /**
     * A band of the blue car body (300-640 × 170-300) above the plate's top edge at 230.
     */
    private static final Rect CAR_ROOF = new Rect(310, 176, 630, 214);
    /**
     * Inside the pedestrian's coat, drawn at 30-70 × 180-300; its rows overlap the plate's.
     */
    private static final Rect PEDESTRIAN = new Rect(34, 184, 66, 296);
    /**
     * A strip along the top right, clear of the traffic light at 140-180 × 8-82, so only
     * background grey is averaged.
     */
    private static final Rect SKY = new Rect(200, 0, 640, 80);

    @Test
    public void aLongClipPostedWithBlurIsCutToTheChosenMinuteWithThePlateCovered() throws Exception {
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // The grey-140 scene is the one the posted minute must show; the SKY check expects 140
            // within 12.
            Bitmap frame = road(140);
            // The clip's first 10 s are darker: the trim slider moves the posted minute past them.
            Bitmap[] clip = new Bitmap[70];
            Arrays.fill(clip, frame);
            // Frames 0 to 9 get a grey-40 scene, and the other 60 all share the one grey-140
            // bitmap.
            Arrays.fill(clip, 0, 10, road(40));
            addRecordedClip(app.activity, "Calverel_20260101_130000.mp4", clip);
            // Back from the home screen, the app lists the clip; blur is on as the composer opens.
            for (String step : new String[] {"tap Allow camera & location", "allow", "home", "return", "tap Clips", "tap Post to Feed",
                    "type Email me@example.org", "tap Email me a code", "wait 20 Enter the code", "type Code {mail me@example.org}",
                    "tap Sign in", "wait 20 Display name", "type Display name Me", "tap Sign in", "wait 20 Blur plates",
                    "slide Posts can be up to 60 s 10000", "type Title Plate test", "tap I recorded this clip", "tap Post", "wait 300 Posted!"}) {
                // Each step runs in order; the last waits up to 300 s for Posted!.
                app.step(step);
            }
            // The post leaves its export as feed_post.mp4 in the activity's cache folder.
            File out = new File(app.activity.getCacheDir(), "feed_post.mp4");
            assertTrue("the export is written", out.exists());
            FrameContainer post;
            try (FileInputStream in = new FileInputStream(out)) {
                post = FrameContainer.read(in);
            }
            // 70 one-second frames cut to a minute leave 60, and the duration may not pass 60 000
            // 000 µs.
            assertEquals("one frame a second for the chosen minute", 60, post.size());
            assertTrue(post.durationUs <= 60_000_000L);
            // Checked on the source frame first, so a dark plate in the export can only come from
            // covering: the white plate with black text averages above 120.
            assertTrue("the plate shows in the clip", brightness(frame, PLATE_MIDDLE) > 120);
            for (int i = 0; i < post.size(); i++) {
                Bitmap shown = post.frame(i);
                assertTrue("frame " + i + " covers the plate", brightness(shown, PLATE_MIDDLE) < 60);
                // A sky within 12 of 140 also shows that the grey-40 first 10 s were cut, since
                // their sky would read near 40.
                assertTrue("frame " + i + " leaves the rest", Math.abs(brightness(shown, SKY) - 140) < 12);
                assertTrue("frame " + i + " leaves the car's body", Color.blue(mean(shown, CAR_ROOF)) > 140);
                // The coat's red is 110, so a mean red above 90 shows it was left as drawn even
                // though it shares the plate's rows.
                assertTrue("frame " + i + " leaves the pedestrian", Color.red(mean(shown, PEDESTRIAN)) > 90);
            }
        } finally {
            app.close();
        }
    }

    /**
     * A road of that grey: a blue car with a white plate reading KXR481, a pedestrian in a dark red coat on the left
     * in the plate's rows (read as a letter, far from the plate), a red light.
     */
    private static Bitmap road(int grey) {
        // A 640 × 360 frame; shapes are drawn in order, so the plate covers part of the car and
        // the text goes on last.
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(grey, grey, grey));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(25, 45, 170));
        canvas.drawRect(300, 170, 640, 300, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(PLATE, paint);
        paint.setColor(Color.rgb(110, 25, 25));
        canvas.drawRect(30, 180, 70, 300, paint);
        canvas.drawOval(38, 150, 62, 174, paint);
        paint.setColor(Color.rgb(30, 30, 30));
        // The light's dark housing, with the red lamp drawn over its top at (160, 24).
        canvas.drawRect(140, 8, 180, 82, paint);
        paint.setColor(Color.rgb(230, 20, 20));
        canvas.drawCircle(160, 24, 13, paint);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        paint.setTextSize(38);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centre-aligned at x 495, the plate's middle ((400 + 590) / 2), on baseline 272, near the
        // plate's bottom edge at 286.
        canvas.drawText("KXR481", 495, 272, paint);
        return frame;
    }

    /**
     * Leaves a clip of one frame a second as a finished recording does: the camera stand-in's file in the
     * app's MediaStore folder, its entry in the app's store.
     */
    private static void addRecordedClip(MainActivity activity, String name, Bitmap[] frames) throws Exception {
        // One frame a second, so the clip lasts as many seconds as there are frames: 70 frames
        // give 70 s.
        int seconds = frames.length;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Sample Calverel");
        Uri uri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            FrameContainer.Writer writer = new FrameContainer.Writer(out);
            // Timestamps are in microseconds: frame i sits at i × 1 000 000 µs.
            for (int i = 0; i < seconds; i++) writer.writeFrame(i * 1_000_000L, frames[i]);
            writer.close();
        }
        long now = System.currentTimeMillis();
        ArrayList<ClipMeta> clips = new ArrayList<>(activity.store.clips());
        // The start time is set back by the clip's length, so the stored span matches the frames
        // written.
        clips.add(new ClipMeta(uri.toString(), name, now - seconds * 1000L, now, false, 0L, "", "", ""));
        // The store's list is copied, extended and saved whole, so clips already stored are kept.
        activity.store.saveClips(clips);
    }

    /** The mean grey level over area. */
    private static int brightness(Bitmap bitmap, Rect area) {
        int c = mean(bitmap, area);
        // The plain average of the three channels of the mean colour, truncated by integer
        // division.
        return (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
    }

    /** The mean colour over area. */
    private static int mean(Bitmap bitmap, Rect area) {
        // The pixel count is a long taken from the area's size; the area must not be empty, since
        // every channel sum is divided by it.
        long r = 0, g = 0, b = 0, n = (long) area.width() * area.height();
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
        }
        // Each channel's sum is divided by the pixel count and truncated.
        return Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }
}
