package app.plate;

/** UiActionRunner under the name RenderHelpers uses: the trip detail's delete action (mode 0). */
public final class m0_2 extends UiActionRunner {
    public m0_2(RecordingListener listener, app.detect.Trip trip, SettingsState state, int mode) {
        super(listener, trip, state, mode);
    }
}
