/*
 * A Runnable that, while its request is still current, replaces the vehicle record in AppSettings
 * with a placeholder. The placeholder carries the plate text, the status "reading" and a note with
 * a frame number.
 */
package app.plate;

import app.detect.AppSettings;
import app.detect.VehicleInfo;

import com.norlanor.calverel.ui.MainActivity;

/** Publishes an OCR attempt so the user sees reading progress. */
public final class PlateStatusUpdate implements Runnable {
    /**
     * Compared with the activity's requestId when the Runnable runs.
     */
    public final int expectedRequestId;

    public final MainActivity activity;

    public final String plateText;

    public final int frameIndex;

    public PlateStatusUpdate(int expectedRequestId, MainActivity activity, String plateText, int frameIndex) {
        this.expectedRequestId = expectedRequestId;
        this.activity = activity;
        this.plateText = plateText;
        this.frameIndex = frameIndex;
    }

    @Override
    public final void run() {
        // A newer request makes this update do nothing, so an older OCR attempt cannot overwrite
        // the newer one's state.
        if (this.expectedRequestId != this.activity.requestId) {
            return;
        }
        F0.i0_2 state = AppSettings.state;
        // The frame number passed is frameIndex + 2, so frameIndex 1 gives 3.
        AppSettings.update(new VehicleInfo(
                this.plateText,
                "reading",
                null,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                A0.a_2.h("Reading plate\u2026 (frame ", this.frameIndex + 2, ")"),
                null,
                null,
                null,
                false,
                523260));
    }
}
