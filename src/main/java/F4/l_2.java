/*
 * Returns AppSettings.isRecording() unchanged on each call, caching nothing.
 */
package F4;

import app.detect.AppSettings;

/** The recording flag under the name the record button reads. */
public final class l_2 {
    public static boolean b() {
        return AppSettings.isRecording();
    }
}
