package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.plate.UploadViewModel;

import com.norlanor.calverel.cam.DashService;

import compose.ComposeHost;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import localservers.LocalServers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The feed account and a post, through MainActivity against the local servers. */
@RunWith(RobolectricTestRunner.class)
public class FeedAccountTest {
    static LocalServers servers;

    /** Started inside the test environment, so the servers' TLS uses the security provider the app's does. */
    @Before
    public void start() throws Exception {
        if (servers == null) {
            servers = LocalServers.start(Files.createTempDirectory("localservers").toFile());
            servers.useInThisJvm();
        }
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    /** Runs the main looper until done holds (background jobs post their answers to it). */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Asks for a code for email, then verifies with the code the servers mailed (or wrongCode). */
    static void signIn(MainActivity activity, String email, String wrongCode) {
        UploadViewModel feed = activity.uiState.feed;
        feed.email.setValue(email);
        activity.sendSignInEmail();
        await(() -> "code".equals(feed.step.getValue()));
        feed.code.setValue(wrongCode != null ? wrongCode : servers.mailbox(email));
        feed.handle.setValue("Night Driver");
        activity.refreshAccount();
        await(() -> !"Checking…".equals(feed.message.getValue()));
    }

    @Test
    public void signInWithTheMailedCodeSavesTheToken() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signIn(activity, "driver@example.org", null);
        String saved = activity.getSharedPreferences("feed", 0).getString("t", "");
        assertFalse(saved.isEmpty());
        assertEquals(saved, activity.uiState.token.getValue());
        assertEquals("form", activity.uiState.feed.step.getValue());
        assertEquals("", activity.uiState.feed.message.getValue());
    }

    @Test
    public void aWrongCodeShowsTheServersAnswerAndSavesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signIn(activity, "driver@example.org", "12345x");
        assertEquals("That code is not right; ask for a new one", activity.uiState.feed.message.getValue());
        assertFalse(activity.getSharedPreferences("feed", 0).contains("t"));
    }

    @Test
    public void aRecordedClipIsPostedToTheFeed() {
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost ui = ComposeHost.current;
        ui.tap("Allow camera & location");
        MainActivityTest.answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        ui.recompose();
        ui.tap("Record");
        Intent command = shadowOf(activity.getApplication()).getNextStartedService();
        while (!"rec".equals(command.getStringExtra("cmd"))) command = shadowOf(activity.getApplication()).getNextStartedService();
        ServiceController<DashService> service = Robolectric.buildService(DashService.class, command).create().startCommand(0, 1);
        long until = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > until);
        activity.setRecording(false);
        command = shadowOf(activity.getApplication()).getNextStartedService();
        while (!"stoprec".equals(command.getStringExtra("cmd"))) command = shadowOf(activity.getApplication()).getNextStartedService();
        service.withIntent(command).startCommand(0, 2);
        await(() -> { activity.refreshClips(); return !activity.uiState.clips.getValue().isEmpty(); });

        signIn(activity, "poster@example.org", null);
        activity.openFeedComposer(activity.uiState.clips.getValue().get(0));
        ui.recompose();
        ui.type("Title", "Red light runner");
        ui.tap("I recorded this clip");
        ui.tap("Blur plates"); // off: the clip goes as recorded (the blurred export is FeedExportTest's)
        assertTrue(ui.tap("Post"));
        await(() -> "done".equals(activity.uiState.feed.step.getValue()));
        ui.recompose();
        assertTrue(ui.print(), ui.print().contains("Posted!"));
        service.destroy();
    }
}
