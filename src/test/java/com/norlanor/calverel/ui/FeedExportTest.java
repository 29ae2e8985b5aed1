package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;

import app.plate.UploadViewModel;
import compose.ComposeHost;
import mux.FrameContainer;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Posting a clip to the feed: the export trims it to a minute and covers the plates it finds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedExportTest {
    private static final Rect PLATE = new Rect(150, 130, 490, 230);
    private static final Rect PLATE_MIDDLE = new Rect(210, 160, 430, 200);
    private static final Rect SKY = new Rect(0, 0, 640, 80);

    @Test
    public void aLongClipPostedWithBlurIsCutToAMinuteWithThePlateCovered() throws Exception {
        MainActivity activity = ClipPlaybackTest.startApp();
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(110, 110, 110));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(PLATE, paint);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        paint.setTextSize(56);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("AB12 CDE", PLATE.centerX(), PLATE.centerY() + 20, paint);
        ClipPlaybackTest.addRecordedClip(activity, "Calverel_20260101_130000.mp4", frame, 70, 1);

        ComposeHost.current.tap("Clips");
        ComposeHost.current.tap("Post to Feed");
        UploadViewModel form = activity.uiState.feed;
        assertTrue("blur is on", form.blurPlates.getValue());
        activity.postToFeed();
        File out = new File(activity.getCacheDir(), "feed_post.mp4");
        // The export ends when the form's status moves on from finding and covering plates to the upload.
        java.util.List<String> exporting = java.util.Arrays.asList("", "Finding plates…", "Covering plates…");
        for (int i = 0; i < 1200 && exporting.contains(form.caption.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
        }
        assertTrue("the export is written", out.exists());

        FrameContainer post;
        try (FileInputStream in = new FileInputStream(out)) {
            post = FrameContainer.read(in);
        }
        assertEquals("one frame a second for the first minute", 60, post.size());
        assertTrue(post.durationUs <= 60_000_000L);
        assertTrue("the plate shows in the clip", brightness(frame, PLATE_MIDDLE) > 120);
        for (int i = 0; i < post.size(); i++) {
            Bitmap shown = post.frame(i);
            assertTrue("frame " + i + " covers the plate", brightness(shown, PLATE_MIDDLE) < 60);
            assertTrue("frame " + i + " leaves the rest", Math.abs(brightness(shown, SKY) - 110) < 12);
        }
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
