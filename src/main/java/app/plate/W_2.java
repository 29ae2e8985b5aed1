package app.plate;

/** ActionLambda under the name RenderHelpers uses: the restart block of tripLog, settingsPanel, clipsList, recordingStatus and dashboard. */
public final class W_2 extends ActionLambda {
    public W_2(int flags, int mode, RecordingListener callbacks, SettingsState viewModel, boolean enabled) {
        super(flags, mode, callbacks, viewModel, enabled);
    }

    public W_2(SettingsState viewModel, RecordingListener callbacks, int flags, int mode) {
        super(viewModel, callbacks, flags, mode);
    }
}
