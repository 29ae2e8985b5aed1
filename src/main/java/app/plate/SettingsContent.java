/*
 * Redraws the bottom bar with the stored view model, listener and enabled flag. It passes the
 * saved changed flags with bit 0 set through F0.b_2.t, and passes the default flags as given.
 */
package app.plate;

public class SettingsContent implements W4.e_2 {
    public final SettingsState viewModel;
    public final RecordingListener callbacks;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsContent(int changedFlags, int defaultFlags, RecordingListener recordingListener, SettingsState settingsState, boolean enabled) {
        this.viewModel = settingsState;
        this.callbacks = recordingListener;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        F0.p_2 composer = (F0.p_2) obj;
        ((Number) obj2).intValue();
        // The flags come only from construction, so every redraw passes the same two values.
        // Example: changedFlags 4 becomes 5.
        CalverelScreensKt.bottomBar(this.viewModel, this.callbacks, this.enabled, composer, F0.b_2.t(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
