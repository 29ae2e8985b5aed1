/*
 * Turns a time-ordered stream of lane offsets into a lane alert, keeping one timer, driftStart,
 * between calls.
 */
package app.detect;

// Alerts once the lane offset stays past DRIFT_OFFSET for DRIFT_HOLD_MS
// while enabled and an offset is known.
public final class DriftDetector {
    public boolean enabled;
    public long driftStart = -1;

    public final Alert detect(Float offset, long now) {
        if (!enabled || offset == null) {
            this.driftStart = -1;
            return null;
        }
        if (Math.abs(offset.floatValue()) > DriftDetector.DRIFT_OFFSET) {
            if (this.driftStart < 0) {
                this.driftStart = now;
            }
            // Example: offsets beyond 0.32 starting at t=0 alert at t=1200. Resetting driftStart
            // means a continued drift alerts again only after another 1200 ms, and any in-range,
            // null or disabled call restarts the wait.
            if (now - this.driftStart >= DriftDetector.DRIFT_HOLD_MS) {
                this.driftStart = -1;
                return new Alert("lane", offset.floatValue() < 0.0F ? "Drifting left of your lane" : "Drifting right of your lane", false);
            }
            return null;
        } else {
            this.driftStart = -1;
            return null;
        }
    }

    public static final float DRIFT_OFFSET = 0.32f;
    private static final long DRIFT_HOLD_MS = 1200;
}
