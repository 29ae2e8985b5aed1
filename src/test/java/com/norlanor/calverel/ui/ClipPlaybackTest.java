package com.norlanor.calverel.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import app.detect.ClipMeta;
import compose.ComposeHost;
import mux.FrameContainer;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Playing a clip from the clips screen: the player dialog opens it, plays it and sees it end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipPlaybackTest {
    /** MainActivity past onboarding, with MediaStore served. */
    static MainActivity startApp() {
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost.current.tap("Allow camera & location");
        MainActivityTest.answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ComposeHost.current.recompose();
        return activity;
    }

    /**
     * Leaves a clip as a finished recording does (the camera stand-in's file in the app's MediaStore
     * folder, its entry in the app's store) and lets the app list it.
     */
    static void addRecordedClip(MainActivity activity, String name, Bitmap frame, int seconds, int fps) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/Sample Calverel");
        Uri uri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            FrameContainer.Writer writer = new FrameContainer.Writer(out);
            for (int i = 0; i < seconds * fps; i++) writer.writeFrame(i * 1_000_000L / fps, frame);
            writer.close();
        }
        long now = System.currentTimeMillis();
        ArrayList<ClipMeta> clips = new ArrayList<>(activity.store.clips());
        clips.add(new ClipMeta(uri.toString(), name, now - seconds * 1000L, now, false, 0L, "", "", ""));
        activity.store.saveClips(clips);
        activity.refreshClips();
    }

    @Test
    public void aClipTappedInTheClipsScreenPlaysToItsEnd() throws Exception {
        MainActivity activity = startApp();
        ComposeHost ui = ComposeHost.current;
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF336699);
        addRecordedClip(activity, "Calverel_20260101_120000.mp4", frame, 3, 5);
        assertTrue(ui.tap("Clips"));
        assertTrue(ui.tap("Play"));
        shadowOf(Looper.getMainLooper()).idle();
        ui.recompose();
        // Prepared (the length shows) and started at once.
        String playing = ui.print();
        assertTrue(playing, playing.contains("Play or pause = Filled.Pause") && playing.contains("[text] 0:03\n"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Past the end: the completion listener has set the play state back.
        ui.recompose();
        String ended = ui.print();
        assertTrue(ended, ended.contains("Play or pause = Filled.PlayArrow"));
        assertFalse(ended, ended.contains("Can't play this clip"));
    }
}
