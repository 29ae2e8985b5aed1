/*
 * Walks one session through a fixed list of commands, each paired with text its resulting screen
 * must contain. The list runs from the permission screen through a recording, playing a clip,
 * signing in with an emailed code and a display name, then to the trips, settings and feed
 * screens. The app must then report itself signed in. The transcript is discarded; a failing step
 * reports its command, the expected text and the whole screen.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** The start's walk: onboarding, recording, a clip played (back closes it), sign-in through the local servers, then every screen. */
@RunWith(RobolectricTestRunner.class)
public class WalkTest {
    @Test
    public void theStartWalksFromOnboardingThroughRecordingAndSignInToEveryScreen() throws Exception {
        // An expected text may list alternatives separated by "|". The typed code uses {mail ...},
        // which the session replaces with the last code the local servers mailed to that address.
        String[][] walk = {
                {"tap Allow camera & location", "PERMISSIONS"},
                {"allow", "Zoom in"},
                {"tap Record", "REC"},
                {"wait 2", "REC"},
                {"tap Stop", "Ready"},
                {"wait 2", "Record"},
                {"tap Clips", "1 clips"},
                {"tap Play", "Close"},
                {"back", "1 clips"},
                {"tap Post to Feed", "Sign in with your email"},
                {"type Email me@example.org", "me@example.org"},
                {"tap Email me a code", "Sending|Enter the code we sent"},
                {"wait 20 Enter the code", "Enter the code we sent to me@example.org"},
                {"type Code {mail me@example.org}", "Enter the code"},
                {"tap Sign in", "Checking|Enter the name to show"},
                {"wait 20 Display name", "Enter the name to show with your posts"},
                {"type Display name Me", "Display name"},
                {"tap Sign in", "Checking|I recorded this clip"},
                {"wait 20 Blur plates", "I recorded this clip"},
                {"tap Close", "CLIPS"},
                {"tap Trips", "TRIP LOG"},
                {"tap Settings", "Clip length"},
                {"tap Feed", "WebView https://roadeye.example/calverel-feed/"},
        };
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            for (String[] step : walk) {
                String screen = app.step(step[0]);
                // A local server may answer before the tap's idle ends: either side of the wait passes.
                boolean shown = false;
                // Any one alternative found is enough; |= keeps shown true once it has been set.
                for (String text : step[1].split("\\|")) shown |= screen.contains(text);
                assertTrue(step[0] + " shows " + step[1] + ":\n" + screen, shown);
            }
            // The sign-in steps must leave the UI state signed in, and not merely show the screens
            // that follow sign-in.
            assertTrue("signed in", app.activity.uiState.isSignedIn());
        } finally {
            app.close();
        }
    }
}
