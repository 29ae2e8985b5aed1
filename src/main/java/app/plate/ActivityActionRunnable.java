/*
 * Runs one of several MainActivity actions chosen by an integer code, so one Runnable type can be
 * posted to a Handler for each of them. VideoFrameScanner posts code 1 when no frame could be
 * cropped and code 2 when scanning throws, and both codes set the same offline upload result.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import app.detect.VehicleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public ActivityActionRunnable(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Codes 0 to 7 map to fixed actions; any other code, including a negative one, falls to
        // the default branch.
        switch (this.action) {
            case 0: {
                mainActivity.onAccept();
                return;
            }
            case 1:
                mainActivity.uiState.setUploadResult(new VehicleInfo("Selected area", "offline", null, null, null, null, 0, 0, null, null, "Couldn't read that frame", null, null, null, false, 523260));
                return;
            case 2:
                mainActivity.uiState.setUploadResult(new VehicleInfo("Selected area", "offline", null, null, null, null, 0, 0, null, null, "Couldn't read that frame", null, null, null, false, 523260));
                return;
            case 3: {
                mainActivity.onPauseRecording();
                return;
            }
            case 4: {
                mainActivity.onDismiss();
                return;
            }
            case 5: {
                SettingsState settingsState = mainActivity.uiState;
                // Case 5 always replaces the message, but moves the step back to "form" only while
                // it is "working", so any other step is left as it is.
                settingsState.uploadState.message.setValue("No connection. Try again.");
                if (Intrinsics.areEqual((String) settingsState.uploadState.step.getValue(), "working")) {
                    settingsState.uploadState.step.setValue("form");
                }
                return;
            }
            case 6: {
                mainActivity.updatePictureInPicture();
                return;
            }
            case 7:
                mainActivity.invalidateOptionsMenu();
                return;
            default:
                try {
                    b.j_2.A(mainActivity);
                } catch (IllegalStateException e) {
                    // Only these two exact messages are swallowed; the same exception types with
                    // any other message, or with a null message, are rethrown.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
        }
    }
}
