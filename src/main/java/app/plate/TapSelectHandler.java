/*
 * Pointer input handler that, while not paused, hands a TapSelectCar built from the current scope
 * and captured state to l0.p1_2.c. When paused it returns at once, so taps select nothing.
 */
package app.plate;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class TapSelectHandler implements PointerInputEventHandler {

    public final SettingsState settings;

    public final int frameWidth;

    public final int frameHeight;

    public final List detections;

    public final RecordingListener listener;

    public TapSelectHandler(SettingsState settingsState, int frameWidth, int frameHeight, List list, RecordingListener recordingListener) {
        this.settings = settingsState;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.detections = list;
        this.listener = recordingListener;
    }

    @Override
    public final Object invoke(j1.u_2 scope, M4.c_2 continuation) {
        if (!this.settings.getPaused()) {
            Object outcome = l0.p1_2.c(scope, null, null, new TapSelectCar(this.settings, scope, this.frameWidth, this.frameHeight, this.detections, this.listener), continuation, 7);
            // Returning the suspended marker lets the coroutine machinery resume this handler
            // later instead of finishing with Unit now.
            if (outcome == N4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
