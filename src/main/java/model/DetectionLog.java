/*
 * An app-wide static store of recent alerts and the time of the last one. record does not touch
 * lastSeen; the time is set separately through update.
 */
package model;

import app.detect.Alert;
import state.LongStateHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The hazards the service raised while it ran, newest first and at most 50, and the time of the
 * latest one. Both are written on the main thread (Jobs kind 6).
 */
public final class DetectionLog {
    public static final List<Alert> recent = new ArrayList<>();
    public static final LastSeen lastSeen = new LastSeen();

    private DetectionLog() {
    }

    public static void record(Alert detection) {
        // Inserting at index 0 and trimming the tail caps the list at 50, so the 51st alert pushes
        // out the oldest. Equal alerts are all kept.
        recent.add(0, detection);
        if (recent.size() > 50) {
            recent.remove(recent.size() - 1);
        }
    }

    /** The time in ms of the latest detection; 0 until the first one. */
    public static final class LastSeen extends LongStateHolder {
        LastSeen() {
            super(0L);
        }

        public void update(long ms) {
            setLong(ms);
        }
    }
}
