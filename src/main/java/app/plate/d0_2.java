package app.plate;

/** DialogActionContent under the name RenderHelpers uses: the restart block of the onboarding screen (variant 0). */
public final class d0_2 extends DialogActionContent {
    public d0_2(SettingsState state, RecordingListener listener, int changed, int variant) {
        super(state, listener, changed, variant);
    }
}
