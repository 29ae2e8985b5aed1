/*
 * Checks the drift detector's hold timing, passing explicit millisecond times to detect. A
 * negative offset drifts left and a positive one drifts right.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriftDetectorTest {
    private static DriftDetector armed() {
        DriftDetector detector = new DriftDetector();
        detector.enabled = true;
        detector.detect(null, 0);
        return detector;
    }

    @Test
    public void alertsOnlyAfterTheDriftIsHeld() {
        DriftDetector fresh = new DriftDetector();
        fresh.enabled = true;
        assertNull("a new detector's hold starts at its first drifting frame", fresh.detect(-0.5f, 5000));
        DriftDetector detector = armed();
        assertNull(detector.detect(-0.5f, 1000));
        assertNull(detector.detect(-0.5f, 2100));
        // Held from 1000 ms, 1100 ms is too short and 1200 ms is enough.
        assertEquals(new Alert("lane", "Drifting left of your lane", false), detector.detect(-0.5f, 2200));
        assertNull("the hold starts again after an alert", detector.detect(-0.5f, 2300));
        // Switching sides does not restart the hold; the right-side alert comes 1300 ms after the
        // left one.
        assertEquals("Drifting right of your lane", detector.detect(0.5f, 3500).text);
    }

    @Test
    public void smallOffsetNoOffsetOrDisabledResetsTheHold() {
        DriftDetector detector = armed();
        detector.detect(0.4f, 0);
        // An offset of 0.1 counts as no drift and resets the hold, so 0.4 at 1400 starts a new
        // one.
        assertNull(detector.detect(0.1f, 1300));
        assertNull(detector.detect(0.4f, 1400));
        detector.detect(null, 1500);
        // 1300 ms after 1400 would be enough, but the null at 1500 reset the hold.
        assertNull(detector.detect(0.4f, 2700));
        detector.enabled = false;
        assertNull(detector.detect(0.4f, 5000));
        assertEquals(-1, detector.driftStart);
    }
}
