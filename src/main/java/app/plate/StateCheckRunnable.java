/*
 * Shows a VehicleInfo through AppSettings.show only if the activity's requestId still equals the
 * id captured at construction, so a result is dropped once a newer request has changed requestId.
 * Both kinds behave the same way.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import app.detect.AppSettings;
import app.detect.VehicleInfo;

public final class StateCheckRunnable implements Runnable {
    public final int kind;
    public final int expectedId;
    public final MainActivity activity;
    public final VehicleInfo entry;

    public StateCheckRunnable(int expectedId, MainActivity mainActivity, VehicleInfo vehicleInfo, int kind) {
        this.kind = kind;
        this.expectedId = expectedId;
        this.activity = mainActivity;
        this.entry = vehicleInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // requestId is read when the runnable runs, not when it is built, so the check
                // sees changes made after posting.
                int requestId = this.activity.requestId;
                if (this.expectedId == requestId) {
                    AppSettings.show(this.entry);
                }
                return;
            }
            default: {
                int requestId = this.activity.requestId;
                if (this.expectedId == requestId) {
                    AppSettings.show(this.entry);
                }
                return;
            }
        }
    }
}
