/*
 * Feeds the app what the phone would deliver: a contact picked from the phone, a spoken command, a
 * tap in the small window and a notification action. walk runs every command in one session and
 * checks the text that follows each one. It appends the session's notifications to the screen, so
 * notification text can be matched too.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Start;

/** What the phone hands the app through the start: a picked contact, a spoken command, a notification or small-window action. */
@RunWith(RobolectricTestRunner.class)
public class PhoneInputTest {
    /** Runs the steps {command, text the screen or the notification then shows} from onboarding's permissions on. */
    static void walk(String[]... steps) throws Exception {
        Start.Session app = new Start.Session(new PrintStream(OutputStream.nullOutputStream()));
        try {
            app.step("tap Allow camera & location");
            app.step("allow");
            for (String[] step : steps) {
                // A step passes when its text shows either on screen or in a notification; the
                // failure message prints both.
                String screen = app.step(step[0]) + app.notifications;
                assertTrue(step[0] + " shows " + step[1] + ":\n" + screen, screen.contains(step[1]));
            }
        } finally {
            app.close();
        }
    }

    @Test
    public void aContactPickedFromThePhoneBecomesAnSosContact() throws Exception {
        // The picked contact's name and number are joined by a pipe in the command, and must show
        // joined by a middle dot in the contact list.
        walk(new String[]{"tap Settings", "Pick from contacts"},
                new String[]{"tap Pick from contacts", "Pick from contacts"},
                new String[]{"pick Ann Lee|555 0100", "Ann Lee · 555 0100"});
    }

    @Test
    public void sayingSaveClipWithVoiceOnLocksTheClipBeingRecorded() throws Exception {
        // Allow answers the permission request that turning Voice on raises; after recording
        // starts, the spoken save clip must leave the clip showing LOCKED.
        walk(new String[]{"tap Settings", "Voice"},
                new String[]{"tap Voice", "Voice"},
                new String[]{"allow", "Voice"},
                new String[]{"tap Drive", "Record"},
                new String[]{"tap Record", "REC"},
                new String[]{"say save clip", "LOCKED"});
    }

    @Test
    public void saveClipInTheSmallWindowLocksTheClipBeingRecorded() throws Exception {
        // home moves the app to its small window, where tap-pip reaches Save clip; return brings
        // the full screen back, which must show the clip locked.
        walk(new String[]{"tap Record", "REC"},
                new String[]{"home", "REC"},
                new String[]{"tap-pip Save clip", "clip saved"},
                new String[]{"return", "LOCKED"});
    }

    @Test
    public void theNotificationShowsTheRecordingAndItsSosActionStartsTheCountdown() throws Exception {
        // The notification must name the recording and offer SOS; its action starts the countdown,
        // and Cancel SOS goes back to recording.
        walk(new String[]{"tap Record", "notification: Calverel · Recording [SOS]"},
                new String[]{"tap-notification SOS", "Calling 911 in"},
                new String[]{"tap Cancel SOS", "REC"});
    }
}
