/*
 * Runnable that publishes a status for a plate request through AppSettings.update. It drops the
 * result when its frameNumber no longer matches the activity's requestId. Mode 0 shows the plate
 * text with a note and passes the status through withPlatePhotos; any other mode shows the text
 * itself as an offline message.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import app.detect.AppSettings;
import app.detect.VehicleInfo;

public final class PlateNoteSaver implements Runnable {
    public final MainActivity activity;
    public final int frameNumber;
    public final String text;
    public final int mode;

    public PlateNoteSaver(int frameNumber, MainActivity mainActivity, String text, int mode) {
        this.mode = mode;
        this.frameNumber = frameNumber;
        this.activity = mainActivity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                int requestId = this.frameNumber;
                // Only the request that is still current updates the status.
                if (requestId == mainActivity.requestId) {
                    // While recording, the note points to the current clip; otherwise it points to
                    // the last clip.
                    String note = AppSettings.isRecording() ? "Saved to this clip's notes on this phone"
                            : "Saved to your last clip's notes on this phone";
                    String plate = this.text;
                    AppSettings.update(mainActivity.withPlatePhotos(new VehicleInfo("Selected area", "plate", plate, null, null, null, 0, 0, null, null, note, null, null, null, false, 523256)));
                }
                return;
            default:
                MainActivity owner = this.activity;
                int pendingId = this.frameNumber;
                // Same stale-request check as mode 0: a newer request makes this update a no-op.
                if (pendingId == owner.requestId) {
                    F0.i0_2 statusState = AppSettings.statusState;
                    String message = this.text;
                    AppSettings.update(new VehicleInfo(message, "offline", null, null, null, null, 0, 0, null, null, null, null, null, null, false, 524284));
                }
                return;
        }
    }
}
