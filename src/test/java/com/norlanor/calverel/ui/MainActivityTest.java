package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import compose.ComposeHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app as the program joins it: MainActivity with its Compose screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Answers the pending permission request as the system's permission screen does. */
    static void answerPermissions(Activity activity, int grant) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (grant == PackageManager.PERMISSION_GRANTED) shadowOf(activity.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, grant);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onboardingAsksForCameraAndLocationAndThenOffersStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost ui = ComposeHost.current;
        assertTrue(ui.print().contains("PERMISSIONS"));
        assertTrue(ui.tap("Allow camera & location"));
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ui.recompose();
        String screen = ui.print();
        assertFalse(screen, screen.contains("Allow camera & location"));
        assertTrue("the drive screen shows", screen.contains("Record") && screen.contains("Zoom in"));
        assertTrue("with the bottom bar", screen.contains("Trips") && screen.contains("Settings"));
    }

    @Test
    public void clipLengthChosenInSettingsIsStoredAndShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost ui = ComposeHost.current;
        ui.tap("Allow camera & location");
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ui.recompose();
        assertTrue(ui.tap("Settings"));
        assertTrue(ui.print().contains("Clip length"));
        assertTrue(ui.tap("3 min"));
        assertEquals(3, activity.getSharedPreferences("dash", 0).getInt("clipMin", 0));
        assertEquals(3, activity.uiState.clipMinutes.getIntValue());
    }

    @Test
    public void recordSaveAndStopLeaveALockedClipWithItsSubtitles() {
        org.robolectric.Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost ui = ComposeHost.current;
        ui.tap("Allow camera & location");
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ui.recompose();
        assertTrue(ui.tap("Record"));
        android.app.Application application = activity.getApplication();
        Intent command = shadowOf(application).getNextStartedService();
        while (command != null && !"rec".equals(command.getStringExtra("cmd"))) command = shadowOf(application).getNextStartedService();
        assertEquals("rec", command.getStringExtra("cmd"));
        org.robolectric.android.controller.ServiceController<com.norlanor.calverel.cam.DashService> service =
                Robolectric.buildService(com.norlanor.calverel.cam.DashService.class, command).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.detect.AppSettings.isRecording());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        activity.saveClip();
        Intent save = shadowOf(application).getNextStartedService();
        while (save != null && !"save".equals(save.getStringExtra("cmd"))) save = shadowOf(application).getNextStartedService();
        service.withIntent(save).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.setRecording(false);
        Intent stop = shadowOf(application).getNextStartedService();
        while (stop != null && !"stoprec".equals(stop.getStringExtra("cmd"))) stop = shadowOf(application).getNextStartedService();
        service.withIntent(stop).startCommand(0, 3);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        activity.refreshClips();
        java.util.List<app.detect.ClipMeta> clips = activity.uiState.clips.getValue();
        assertEquals(1, clips.size());
        assertTrue("a saved clip is locked", clips.get(0).locked);
        assertTrue(activity.store.subtitleFile(clips.get(0).name).exists());
    }
}
