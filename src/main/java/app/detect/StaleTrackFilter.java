package app.detect;

import functions.IndexCallback;
import kotlin.jvm.internal.Intrinsics;

// True for tracks last seen more than 1500 ms before the given time.
public final class StaleTrackFilter implements IndexCallback {
    public final long thresholdMs;

    /**
     * nowMs is stored as the reference time; the 1500 ms limit itself is fixed.
     */
    public StaleTrackFilter(long nowMs) {
        this.thresholdMs = nowMs;
    }

    @Override
    public final Object apply(Object obj) {
        BoxTrack track = (BoxTrack) obj;
        Intrinsics.checkNotNullParameter(track, "it");
        // Strictly greater, so a track exactly 1500 ms old is kept.
        return Boolean.valueOf(thresholdMs - track.last > 1500);
    }
}
