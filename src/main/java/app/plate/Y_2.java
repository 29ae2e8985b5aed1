package app.plate;

/** SettingsContent under the name RenderHelpers uses: the restart block of bottomBar. */
public final class Y_2 extends SettingsContent {
    public Y_2(int changed, int defaults, RecordingListener listener, SettingsState state, boolean vertical) {
        super(changed, defaults, listener, state, vertical);
    }
}
