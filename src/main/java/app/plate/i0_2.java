package app.plate;

/** DispatchLambda under the name RenderHelpers uses: the restart block of dashboard (index 0) and tripDetail. */
public final class i0_2 extends DispatchLambda {
    public i0_2(Object first, Object second, Object third, int flags, int index) {
        super(first, second, third, flags, index);
    }

    public i0_2(SettingsState settingsState, app.detect.Trip trip, RecordingListener listener, int flags) {
        super(settingsState, trip, listener, flags);
    }
}
