package app.plate;

import android.media.MediaPlayer;

import runtime.MutableStateHolder;

// Shows a message instead of failing silently when the player
// cannot play a clip.
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MutableStateHolder errorState;

    public PlayerErrorListener(MutableStateHolder errorState) {
        this.errorState = errorState;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        this.errorState.setValue("Can't play this clip");
        // Returning true marks the error handled, so MediaPlayer does not also call its completion
        // listener.
        return true;
    }
}
