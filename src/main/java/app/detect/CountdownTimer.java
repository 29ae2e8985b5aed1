package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

// A ten-second countdown that only counts while it is running and not paused.
public final class CountdownTimer {
    public long startedAt;
    public boolean dispatched;
    public String reason;
    public boolean active;

    /**
     * A paused timer reports not running even while running is true.
     */
    public final boolean isRunning() {
        return this.active && !this.dispatched;
    }

    // Whole seconds still to show, rounded up so "10" shows for the whole first
    // second rather than for an instant. 0 when not running.
    public final int remainingSeconds(long nowMs) {
        if (!isRunning()) {
            return 0;
        }
        // 999 makes the division below round up. After 2500 ms: 10000 - 2500 + 999 = 8499, which
        // gives 8. At the start it gives 10999, which is 10.
        long leftMs = 10000L - (nowMs - this.startedAt) + 999;
        long msPerSecond = 1000;
        // The seconds are passed with the bounds 0 and 10.
        return (int) Z7.d(leftMs / msPerSecond, 0L, 10000L / msPerSecond);
    }
}
