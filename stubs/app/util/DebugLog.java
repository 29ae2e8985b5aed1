// Stand-in for CameraX's Logger (R8-renamed), writing to android.util.Log.
package app.util;

import android.util.Log;

public class DebugLog {
    protected DebugLog() {
    }

    /**
     * Logs every call, skipping CameraX Logger's log-level check.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
