package app.plate;

/** BottomNavContent under the name RenderHelpers uses: the two dialog confirm buttons (1, 2) and the bottom bar items (3). */
public final class o0_2 extends BottomNavContent {
    public o0_2(int kind, RecordingListener listener, SettingsState state) {
        super(kind, listener, state);
    }
}
