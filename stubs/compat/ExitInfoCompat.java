// Stand-in for the outlined ActivityManager.getHistoricalProcessExitReasons call (R8 API outline).
package compat;

import android.app.ActivityManager;

public final class ExitInfoCompat {
    private ExitInfoCompat() {
    }

    /** Every exit record the system keeps for this package. */
    public static Iterable historicalExitReasons(ActivityManager am) {
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
