/*
 * Pointer-input handler for a video view. On each invocation it passes l0.p1_2.c a ZoomStateUpdate
 * bound to the offset and size states and a PlayPauseToggle bound to the player and its ready and
 * playing states. It shares those state holders with whatever created it.
 */
package app.plate;

import android.media.MediaPlayer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final F0.a0_2 offsetState;
    public final F0.a0_2 sizeState;
    public final MediaPlayer videoPlayer;
    public final F0.a0_2 readyState;
    public final F0.a0_2 playingState;

    public TapGestureHandler(F0.a0_2 offsetState, F0.a0_2 sizeState, MediaPlayer videoPlayer, F0.a0_2 readyState, F0.a0_2 playingState) {
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.videoPlayer = videoPlayer;
        this.readyState = readyState;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke(j1.u_2 pointerInputScope, M4.c_2 continuation) {
        // New ZoomStateUpdate and PlayPauseToggle instances are built on every invocation, but
        // they wrap the same state objects, so updates persist between calls.
        Object result = l0.p1_2.c(pointerInputScope, new ZoomStateUpdate(this.offsetState, this.sizeState, 0), null, new PlayPauseToggle(this.videoPlayer, this.readyState, this.playingState), continuation, 6);
        // Following the Kotlin coroutine convention, a suspended call hands the
        // COROUTINE_SUSPENDED sentinel back so the caller resumes later. A completed call yields
        // Unit instead of the inner result.
        if (result == N4.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
