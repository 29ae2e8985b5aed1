// Stand-in for datatransport's CreationContextFactory: context plus wall and uptime clocks.
package backends;

import android.content.Context;

import time.TimeSource;

public final class CreationContextFactory {
    public final Context context;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;

    public CreationContextFactory(Context context, TimeSource wallClock, TimeSource monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
