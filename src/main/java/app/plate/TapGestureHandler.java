package app.plate;

import android.media.MediaPlayer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final F0.a0_2 offsetState;
    public final F0.a0_2 sizeState;
    public final MediaPlayer videoPlayer;
    public final F0.a0_2 seekState;
    public final F0.a0_2 playingState;

    public TapGestureHandler(F0.a0_2 initialOffset, F0.a0_2 gestureDetectorObj, MediaPlayer cameraToBitmap, F0.a0_2 playerErrorObj, F0.a0_2 playableSystemObj) {
        this.offsetState = initialOffset;
        this.sizeState = gestureDetectorObj;
        this.videoPlayer = cameraToBitmap;
        this.seekState = playerErrorObj;
        this.playingState = playableSystemObj;
    }

    @Override
    public final Object invoke(j1.u_2 pre, M4.c_2 attributeSet) {
        // ZoomStateUpdate (variant 0) and PlayPauseToggle are built fresh on each invocation. They
        // share the same player and state holders that this handler received.
        Object AmbientExtractDirectory = l0.p1_2.c(pre, new ZoomStateUpdate(this.offsetState, this.sizeState, 0), null, new PlayPauseToggle(this.videoPlayer, this.seekState, this.playingState), attributeSet, 6);
        // A suspended result must be passed back unchanged so the coroutine can resume later. Only
        // on completion is the unit value returned.
        if (AmbientExtractDirectory == N4.a_2.COROUTINE_SUSPENDED) {
            return AmbientExtractDirectory;
        }
        return I4.n_2.a;
    }
}
