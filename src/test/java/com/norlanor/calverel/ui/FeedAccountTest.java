/*
 * Exercises signing in to the feed with an emailed code and posting a recorded clip, against the
 * local servers the session talks to. codeAsked builds the common starting point: a session with
 * one recorded clip whose post composer has already asked for a code. One test enters a wrong code
 * and checks that nothing is stored. The other signs in with the mailed code, sets a display name,
 * checks the post form's rules, posts, and finds the post in the reopened feed.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** The feed account and a post, through the start against the local servers (WalkTest signs in with a new name). */
@RunWith(RobolectricTestRunner.class)
public class FeedAccountTest {
    /** Runs the steps and returns the screen the last one shows. */
    static String run(Start.Session app, String... steps) throws Exception {
        String screen = "";
        for (String step : steps) screen = app.step(step);
        return screen;
    }

    /** A session that has opened the Feed signed out, recorded a clip and asked, from its Post to Feed, for a code for me@example.org. */
    static Start.Session codeAsked() throws Exception {
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        String feed = run(app, "tap Allow camera & location", "allow", "tap Feed");
        // Checked before recording, so the sign-in flow that follows starts with no account.
        assertTrue(feed, feed.contains("Not signed in"));
        run(app, "tap Drive", "tap Record", "wait 2", "tap Stop", "tap Clips", "wait 10 1 clips",
                "tap Post to Feed", "type Email me@example.org", "tap Email me a code", "wait 20 Enter the code");
        // The caller owns the returned session and must close it.
        return app;
    }

    @Test
    public void aWrongCodeShowsTheServersAnswerAndSavesNothing() throws Exception {
        Start.Session app = codeAsked();
        try {
            String screen = run(app, "type Code 12345x", "tap Sign in", "wait 20 not right");
            assertTrue(screen, screen.contains("That code is not right; ask for a new one"));
            // After a rejected code, the feed preferences hold no token under key t.
            assertFalse(app.activity.getSharedPreferences("feed", 0).contains("t"));
        } finally {
            app.close();
        }
    }

    @Test
    public void signedInWithTheMailedCodeARecordedClipIsPosted() throws Exception {
        Start.Session app = codeAsked();
        try {
            // The second Sign in, after a display name is typed, finishes the account; waiting for
            // Blur plates means the post composer is back on screen.
            run(app, "type Code {mail me@example.org}", "tap Sign in", "wait 20 Display name", "type Display name Me",
                    "tap Sign in", "wait 20 Blur plates");
            String saved = app.activity.getSharedPreferences("feed", 0).getString("t", "");
            // The token saved under t must be non-empty and equal the one the UI state holds, so
            // the stored and live sign-ins agree.
            assertFalse("the token is saved", saved.isEmpty());
            assertEquals(saved, app.activity.uiState.token.getValue());
            // Post is disabled until the rules are agreed to and the title has 3 characters.
            assertTrue(run(app, "type Title Red light runner", "tap Post").contains("I recorded this clip"));
            // With the rules box now ticked, a two-character title still keeps Post from posting,
            // so the form stays on screen.
            assertTrue(run(app, "tap I recorded this clip", "type Title ab", "tap Post").contains("I recorded this clip"));
            // Blur off: the clip goes as recorded (the blurred export is FeedExportTest's).
            String screen = run(app, "type Title Red light runner", "tap Blur plates", "tap Post", "wait 30 Posted!");
            assertTrue(screen, screen.contains("Posted!"));
            // The Feed made anew, with the account's cookie.
            String feed = run(app, "tap Open the Feed");
            // Both the display name chosen at sign-in and the post's title must show in the
            // reopened feed.
            assertTrue(feed, feed.contains("Signed in as Me") && feed.contains("Red light runner"));
        } finally {
            app.close();
        }
    }
}
