package app.plate;

/** ToggleAction under the name RenderHelpers uses: the scanning icon (0) and the onboarding start action (1). */
public final class a0_2 extends ToggleAction {
    public a0_2(int mode, RecordingListener listener, SettingsState state) {
        super(mode, listener, state);
    }

    public a0_2(RecordingListener listener, SettingsState state) {
        super(listener, state);
    }
}
