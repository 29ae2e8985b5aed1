// Stand-in for datatransport's Clock: kind 24 is uptime, any other kind wall time, in milliseconds.
package time;

import android.os.SystemClock;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 24 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
