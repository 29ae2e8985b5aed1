// Stand-in for Media3's Clock (renamed mediautil.Clock): DEFAULT reads the Android system clock.
package mediautil;

import android.os.SystemClock;

public class Clock {
    public static final Clock DEFAULT = new Clock();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
