package app.plate;

/** ListContent under the name RenderHelpers uses: the clip list (kind 0). */
public final class n0_2 extends ListContent {
    public n0_2(int kind, RecordingListener listener, SettingsState state) {
        super(kind, listener, state);
    }
}
