/*
 * Checks two paths through the app. A clip length chosen in Settings must land in the stored
 * preferences and in the UI state. A clip recorded, saved and stopped must be stored locked with a
 * subtitle file, and must survive a return to the app while the media provider is unregistered.
 * The static run helper hands each test a session already past the permission step, and the test
 * closes it.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.provider.MediaStore;

import app.detect.ClipMeta;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import start.Start;

/** The app as the program joins it, driven through the start (WalkTest covers onboarding). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A session past onboarding that has run the steps. */
    static Start.Session run(String... steps) throws Exception {
        // Output is discarded; the tests read state from the activity instead.
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        app.step("tap Allow camera & location");
        app.step("allow");
        for (String step : steps) app.step(step);
        return app;
    }

    @Test
    public void clipLengthChosenInSettingsIsStoredAndShown() throws Exception {
        Start.Session app = run("tap Settings", "tap 5 min");
        try {
            // The choice is stored as clipMin in the dash preferences; with 0 as the default, an
            // unset value fails the check.
            assertEquals(5, app.activity.getSharedPreferences("dash", 0).getInt("clipMin", 0));
            assertEquals(5, app.activity.uiState.clipMinutes.getIntValue());
        } finally {
            app.close();
        }
    }

    @Test
    public void recordSaveAndStopLeaveALockedClipWithItsSubtitles() throws Exception {
        // Save is tapped while recording, and the clip that results must be the locked one.
        Start.Session app = run("tap Record", "wait 2", "tap Save", "tap Stop", "tap Clips", "wait 10 1 clips");
        try {
            List<ClipMeta> clips = app.activity.store.clips();
            assertEquals(1, clips.size());
            assertTrue("a saved clip is locked", clips.get(0).locked);
            assertTrue(app.activity.store.subtitleFile(clips.get(0).name).exists());
            // Back in the app while MediaStore can't be read: the clip's record stays, and shows again once it can.
            ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            // Registering null for the media authority leaves MediaStore unreadable for the
            // home-and-return that follows.
            ShadowContentResolver.registerProviderInternal("media", null);
            app.step("home");
            app.step("return");
            // The store still holds its one record while the media query can't run.
            assertEquals(1, app.activity.store.clips().size());
            ShadowContentResolver.registerProviderInternal("media", media);
            app.step("home");
            // With the provider back, returning to the app shows the clip count again.
            assertTrue(app.step("return").contains("1 clips"));
        } finally {
            app.close();
        }
    }
}
