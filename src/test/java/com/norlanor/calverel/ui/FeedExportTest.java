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

/** Posting a clip to the feed through the start: the export trims it to the minute chosen and covers the plates it finds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedExportTest {
    private static final Rect PLATE = new Rect(150, 130, 490, 230);
    private static final Rect PLATE_MIDDLE = new Rect(210, 160, 430, 200);
    private static final Rect SKY = new Rect(0, 0, 640, 80);

    @Test
    public void aLongClipPostedWithBlurIsCutToTheChosenMinuteWithThePlateCovered() throws Exception {
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            Bitmap frame = road(110);
            // The clip's first 10 s are darker: the trim slider moves the posted minute past them.
            Bitmap[] clip = new Bitmap[70];
            Arrays.fill(clip, frame);
            Arrays.fill(clip, 0, 10, road(40));
            addRecordedClip(app.activity, "Calverel_20260101_130000.mp4", clip);
            // Back from the home screen, the app lists the clip; blur is on as the composer opens.
            for (String step : new String[] {"tap Allow camera & location", "allow", "home", "return", "tap Clips", "tap Post to Feed",
                    "type Email me@example.org", "tap Email me a code", "wait 20 Enter the code", "type Code {mail me@example.org}",
                    "tap Sign in", "wait 20 Display name", "type Display name Me", "tap Sign in", "wait 20 Blur plates",
                    "slide Posts can be up to 60 s 10000", "type Title Plate test", "tap I recorded this clip", "tap Post", "wait 300 Posted!"}) {
                app.step(step);
            }
            File out = new File(app.activity.getCacheDir(), "feed_post.mp4");
            assertTrue("the export is written", out.exists());
            FrameContainer post;
            try (FileInputStream in = new FileInputStream(out)) {
                post = FrameContainer.read(in);
            }
            assertEquals("one frame a second for the chosen minute", 60, post.size());
            assertTrue(post.durationUs <= 60_000_000L);
            assertTrue("the plate shows in the clip", brightness(frame, PLATE_MIDDLE) > 120);
            for (int i = 0; i < post.size(); i++) {
                Bitmap shown = post.frame(i);
                assertTrue("frame " + i + " covers the plate", brightness(shown, PLATE_MIDDLE) < 60);
                assertTrue("frame " + i + " leaves the rest", Math.abs(brightness(shown, SKY) - 110) < 12);
            }
        } finally {
            app.close();
        }
    }

    /** A road of that grey with a white plate reading AB12 CDE. */
    private static Bitmap road(int grey) {
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(grey, grey, grey));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(PLATE, paint);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        paint.setTextSize(56);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("AB12 CDE", PLATE.centerX(), PLATE.centerY() + 20, paint);
        return frame;
    }

    /**
     * Leaves a clip of one frame a second as a finished recording does: the camera stand-in's file in the
     * app's MediaStore folder, its entry in the app's store.
     */
    private static void addRecordedClip(MainActivity activity, String name, Bitmap[] frames) throws Exception {
        int seconds = frames.length;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Sample Calverel");
        Uri uri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            FrameContainer.Writer writer = new FrameContainer.Writer(out);
            for (int i = 0; i < seconds; i++) writer.writeFrame(i * 1_000_000L, frames[i]);
            writer.close();
        }
        long now = System.currentTimeMillis();
        ArrayList<ClipMeta> clips = new ArrayList<>(activity.store.clips());
        clips.add(new ClipMeta(uri.toString(), name, now - seconds * 1000L, now, false, 0L, "", "", ""));
        activity.store.saveClips(clips);
    }

    /** The mean grey level over area. */
    private static int brightness(Bitmap bitmap, Rect area) {
        long sum = 0;
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                int c = bitmap.getPixel(x, y);
                sum += (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
            }
        }
        return (int) (sum / ((long) area.width() * area.height()));
    }
}
