// Stand-in for OkHttp's internal duration check (okhttp3.internal.Util.checkDuration) under the name httputil.Durations.
package httputil;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
