/*
 * Filters detections down to pedestrian-like labels whose boxes are central, low and large enough,
 * then takes the largest box as the nearest. It raises an alert once such a pedestrian has been
 * present for 350 ms, and after that at most every 350 ms. lastAlertMs carries that timer between
 * calls and is cleared whenever the detector is disabled or no candidate is found, so calls must
 * come in time order.
 */
package app.detect;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class PedestrianDetector {
    public final Set pedestrianLabels;
    public boolean enabled;
    public long lastAlertMs;

    public PedestrianDetector() {
        String[] values = {"PEDESTRIAN", "PERSON ON BIKE", "MOTORCYCLIST"};
        this.pedestrianLabels = SetsKt.setOf(values);
        this.lastAlertMs = -1;
        this.enabled = true;
    }

    public final Alert detect(ArrayList detections, int frameWidth, int frameHeight, long now) {
        if (!this.enabled) {
            this.lastAlertMs = -1;
            return null;
        }
        ArrayList candidates = new ArrayList();
        for (Object obj : detections) {
            Detection2 detection = (Detection2) obj;
            String label = detection.kind;
            RectF box = detection.box;
            if (this.pedestrianLabels.contains(label)) {
                float centreX = box.centerX();
                // Example for a 1000x800 frame: the centre x must be within 220..780, the bottom
                // below 320, the height over 96 and the area over 14400. Failing any test skips
                // the box.
                if (!(frameWidth * PedestrianDetector.PED_BAND_LO <= centreX) || !(centreX <= frameWidth * PedestrianDetector.PED_BAND_HI) || !(box.bottom > frameHeight * PedestrianDetector.PED_GROUND_MIN) ||
                        !(box.height() > frameHeight * PedestrianDetector.PED_MIN_HEIGHT) || !(box.width() * box.height() > (frameWidth * frameHeight) * PedestrianDetector.PED_MIN_AREA)) {
                    continue;
                }
                candidates.add(obj);
            }
        }
        Detection2 nearest = null;
        Iterator iterator = candidates.iterator();
        if (iterator.hasNext()) {
            nearest = (Detection2) iterator.next();
            if (iterator.hasNext()) {
                float area = nearest.box.width() * nearest.box.height();
                do {
                    Object next = iterator.next();
                    Detection2 candidate = (Detection2) next;
                    float candidateArea = candidate.box.width() * candidate.box.height();
                    // Only a strictly larger area replaces the current pick, so among equal areas
                    // the first candidate wins.
                    if (Float.compare(area, candidateArea) < 0) {
                        nearest = (Detection2) next;
                        area = candidateArea;
                    }
                } while (iterator.hasNext());
            }
        }
        if (nearest == null) {
            this.lastAlertMs = -1;
            return null;
        }
        // The first sighting only starts the timer. Because lastAlertMs is reset to now after an
        // alert, a pedestrian who stays keeps alerting every 350 ms.
        if (this.lastAlertMs < 0) {
            this.lastAlertMs = now;
        }
        if (now - this.lastAlertMs >= PedestrianDetector.PED_HOLD_MS) {
            this.lastAlertMs = now;
            return new Alert("pedestrian", "Pedestrian ahead", true);
        }
        return null;
    }

    private static final float PED_BAND_LO = 0.22F;
    private static final float PED_BAND_HI = 0.78F;
    private static final float PED_MIN_HEIGHT = 0.12F;
    private static final float PED_MIN_AREA = 0.018F;
    private static final float PED_GROUND_MIN = 0.4F;
    private static final long PED_HOLD_MS = 350;
}
