/*
 * Runs one fixed view-model update, chosen by mode, each time d() is called. The updates close
 * panels, clear selections, and set the muted, paused, saving or drive state.
 */
package app.plate;

public class StateResetAction implements W4.a_2 {
    /**
     * Modes 0 and 4 do the same thing, as do 1 and 5. Mode 11 matches the default, so every value
     * outside 0 to 13 clears saving.
     */
    public final int mode;
    public final SettingsState viewModel;

    public StateResetAction(SettingsState settingsState, int mode) {
        this.mode = mode;
        this.viewModel = settingsState;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                this.viewModel.settingsOpen.setValue(false);
                break;
            case 1:
                this.viewModel.settingsPromptVisible.setValue(false);
                break;
            case 2:
                // Mode 2 clears both the selected clip and the upload result in one call.
                this.viewModel.selectedClip.setValue(null);
                this.viewModel.setUploadResult(null);
                break;
            case 3:
                this.viewModel.selectedTrip.setValue(null);
                break;
            case 4:
                this.viewModel.settingsOpen.setValue(false);
                break;
            case 5:
                this.viewModel.settingsPromptVisible.setValue(false);
                break;
            case 6:
                this.viewModel.muted.setValue(true);
                break;
            case 7:
                this.viewModel.muted.setValue(false);
                break;
            case 8:
                // Mode 8 unmutes and pauses together. Mode 9 pauses and sets the drive state to
                // "drive".
                this.viewModel.muted.setValue(false);
                this.viewModel.paused.setValue(true);
                break;
            case 9:
                this.viewModel.paused.setValue(true);
                this.viewModel.setDriveState("drive");
                break;
            case 10:
                this.viewModel.paused.setValue(false);
                break;
            case 11:
                this.viewModel.setSaving(false);
                break;
            case 12:
                this.viewModel.setUploadResult(null);
                break;
            case 13:
                SettingsState settingsState = this.viewModel;
                // Mode 13 toggles rather than sets. It writes the negation of getSaving, so two
                // calls bring saving back to its starting value.
                settingsState.setSaving(!settingsState.getSaving());
                break;
            default:
                this.viewModel.setSaving(false);
                break;
        }
        // Returns Unit in every mode.
        return kotlin.Unit.INSTANCE;
    }
}
