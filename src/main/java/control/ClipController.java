/*
 * Starts the recording service with one command per intent and adds the text only when it is
 * non-null. Every call stands alone, and nothing is kept between calls.
 */
package control;

import android.content.Context;
import android.content.Intent;

import com.norlanor.calverel.cam.DashService;

/**
 * Sends a command to the recording service: rec, stoprec, save, sos, preview, rebind, quit, or
 * note with its text. The service reads the command from the "cmd" extra and the text from "text".
 */
public final class ClipController {
    public static void dispatch(Context context, String command, String text) {
        Intent intent = new Intent(context, DashService.class).putExtra("cmd", command);
        if (text != null) {
            intent.putExtra("text", text);
        }
        // startForegroundService lets the command start the service while the app is in the
        // background.
        context.startForegroundService(intent);
    }
}
