package app.plate;

import app.detect.CaptureMode;

/**
 * Mode 0 passes the inverse of the scanning flag to setMuted. Modes 2 and above clear a view-model
 * flag before notifying the listener.
 */
public class ToggleAction implements functions.Function0 {
    public final int mode;
    public final SettingsState viewModel;
    public final RecordingListener callbacks;

    public ToggleAction(int mode, RecordingListener recordingListener, SettingsState settingsState) {
        this.mode = mode;
        this.viewModel = settingsState;
        this.callbacks = recordingListener;
    }

    /**
     * This constructor always yields mode 0.
     */
    public ToggleAction(RecordingListener recordingListener, SettingsState settingsState) {
        this.mode = 0;
        this.callbacks = recordingListener;
        this.viewModel = settingsState;
    }

    /** The dialogs' buttons (BottomNavContent) hold it as functions.Function0. */
    @Override
    public final Object invoke() {
        return d();
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                this.callbacks.setMuted(!this.viewModel.isScanning());
                break;
            case 1:
                // With camera and location granted (hasPermissions) onboarding finishes, else the
                // permissions are asked. Exactly one of the two is called.
                if (this.viewModel.hasPermissions()) {
                    this.callbacks.onSwitchCamera();
                } else {
                    this.callbacks.onSkip();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.settingsPromptVisible.setValue(false);
                this.callbacks.setGridVisible(true);
                break;
            default:
                this.viewModel.settingsOpen.setValue(false);
                this.callbacks.onFilterSelected(CaptureMode.BOTH);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
