/*
 * Drives one session from the permission screen through recording a three-second clip, opening the
 * clips list and playing that clip. It then checks the play button's icon and the elapsed-time
 * text while the clip plays, and again after it has run out. The session prints to a discarded
 * stream, so only the screen text each step returns is checked.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** Playing a recorded clip from the clips screen, through the start: the player dialog plays it and sees it end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipPlaybackTest {
    @Test
    public void aClipTappedInTheClipsScreenPlaysToItsEnd() throws Exception {
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            // The wait 10 1 clips step waits up to ten seconds for the list to show one clip, so
            // Play is on screen before it is tapped.
            for (String step : new String[] {"tap Allow camera & location", "allow", "tap Record", "wait 3", "tap Stop",
                    "tap Clips", "wait 10 1 clips"}) {
                app.step(step);
            }
            // Prepared (the length shows) and started at once.
            String playing = app.step("tap Play");
            // The regex needs a text line reading 0:01 to 0:09 by itself, so a clip whose time
            // still reads 0:00 fails.
            assertTrue(playing, playing.contains("Play or pause = Filled.Pause") && playing.matches("(?s).*\\[text] 0:0[1-9]\n.*"));
            // Past the end: the completion listener has set the play state back.
            String ended = app.step("wait 6");
            assertTrue(ended, ended.contains("Play or pause = Filled.PlayArrow"));
            assertFalse(ended, ended.contains("Can't play this clip"));
        } finally {
            // Closing in finally ends the session even when an assertion fails.
            app.close();
        }
    }
}
