package app.plate;

/** SettingsContent2 under the name RenderHelpers uses: the main layout (index 0) and the settings sections (1 to 6). */
public final class p0_2 extends SettingsContent2 {
    public p0_2(int index, RecordingListener listener, SettingsState state) {
        super(index, listener, state);
    }

    public p0_2(RecordingListener listener, SettingsState state) {
        super(listener, state);
    }
}
