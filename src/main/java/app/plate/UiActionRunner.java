/*
 * One NoArgFunction covers several UI actions, chosen by mode. The two typed constructors set
 * modes 1 and 2, and the generic constructor sets any mode with untyped objects. invoke casts
 * first, second and third to what that mode needs, so a mismatch fails with ClassCastException
 * when it is called. Modes 0 to 3 act on trips, capture modes, drive state and playback, and every
 * other mode handles a drag selection.
 */
package app.plate;

import android.graphics.RectF;
import android.media.MediaPlayer;

import app.detect.CaptureMode;
import app.detect.Trip;
import functions.IndexCallback;
import functions.NoArgFunction;
import geometry.PackedOffset;
import kotlin.Unit;
import runtime.MutableStateHolder;

public class UiActionRunner implements NoArgFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the mode 1 runner for picking a capture mode.
     */
    public UiActionRunner(CaptureMode captureMode, SettingsState settingsState, RecordingListener recordingListener) {
        this.mode = 1;
        this.first = captureMode;
        this.second = settingsState;
        this.third = recordingListener;
    }

    public UiActionRunner(SettingsState settingsState, String first, RecordingListener recordingListener) {
        this.mode = 2;
        this.second = settingsState;
        this.first = first;
        this.third = recordingListener;
    }

    /**
     * Arguments arrive as third, first, second, so callers must put each object where its mode's
     * branch reads it.
     */
    public UiActionRunner(Object third, Object first, Object second, int mode) {
        this.mode = mode;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                RecordingListener recordingListener = (RecordingListener) this.third;
                Trip trip = (Trip) this.first;
                SettingsState settingsState = (SettingsState) this.second;
                // The listener sees the trip before selectedTrip is cleared.
                recordingListener.onLayoutChanged(trip);
                settingsState.selectedTrip.setValue(null);
                break;
            }
            case 1: {
                CaptureMode captureMode = (CaptureMode) this.first;
                SettingsState settingsState = (SettingsState) this.second;
                RecordingListener recordingListener = (RecordingListener) this.third;
                // Picking BOTH while another capture mode is set only raises settingsOpen. BOTH when
                // already current, or any other mode, goes straight to the listener.
                if (captureMode == CaptureMode.BOTH && ((CaptureMode) settingsState.captureMode.getValue()) != captureMode) {
                    settingsState.settingsOpen.setValue(Boolean.TRUE);
                } else {
                    recordingListener.onFilterSelected(captureMode);
                }
                break;
            }
            case 2: {
                SettingsState settingsState = (SettingsState) this.second;
                String stateCode = (String) this.first;
                RecordingListener recordingListener = (RecordingListener) this.third;
                // Saves the drive state, clears the trip selection, then tells the listener to
                // dismiss, in that order.
                settingsState.setDriveState(stateCode);
                settingsState.selectedTrip.setValue(null);
                recordingListener.onDismiss();
                break;
            }
            case 3: {
                MediaPlayer player = (MediaPlayer) this.third;
                MutableStateHolder readyState = (MutableStateHolder) this.first;
                MutableStateHolder playingState = (MutableStateHolder) this.second;
                // Toggles only when ClipPlayer.isTrue accepts readyState. The playing state then follows the
                // call actually made.
                if (ClipPlayer.isTrue(readyState)) {
                    boolean nowPlaying;
                    if (player.isPlaying()) {
                        player.pause();
                        nowPlaying = false;
                    } else {
                        player.start();
                        nowPlaying = true;
                    }
                    ClipPlayer.setBoolean(playingState, nowPlaying);
                }
                break;
            }
            // Modes 4 and above, and negative modes, all end up here.
            default: {
                // Turns two drag points into a rectangle and reports it
                // if it is large enough.
                W4.c_2 onRegionSelected = (W4.c_2) this.third;
                MutableStateHolder downState = (MutableStateHolder) this.first;
                MutableStateHolder upState = (MutableStateHolder) this.second;
                PackedOffset down = (PackedOffset) downState.getValue();
                PackedOffset up = (PackedOffset) upState.getValue();
                // Both drag states are cleared first, so each drag is consumed even when a point
                // is missing or the rectangle is too small.
                downState.setValue(null);
                upState.setValue(null);
                if (down != null) {
                    long packed = down.packed;
                    if (up != null) {
                        long packed2 = up.packed;
                        // Each offset packs x as float bits in the high 32 bits and y in the low
                        // 32 bits.
                        float left = Float.intBitsToFloat((int) (packed >> 32));
                        float top = Float.intBitsToFloat((int) (packed & 4294967295L));
                        float right = Float.intBitsToFloat((int) (packed2 >> 32));
                        float bottom = Float.intBitsToFloat((int) (packed2 & 4294967295L));
                        // min and max order the corners for a drag in any direction. Down (100,50)
                        // and up (40,70) give left 40, top 50, right 100 and bottom 70, so 60 by
                        // 20.
                        RectF rectF = new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
                        // The 60 by 20 example passes; a drag under 24 wide or 12 tall is dropped
                        // without a call.
                        if (rectF.width() >= 24.0f && rectF.height() >= 12.0f) {
                            onRegionSelected.invoke(rectF);
                        }
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
