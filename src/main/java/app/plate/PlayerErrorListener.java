package app.plate;

import android.media.MediaPlayer;

import runtime.MutableStateHolder;

// Shows a message instead of failing silently when the player
// cannot play a clip.
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MutableStateHolder errorState;

    public PlayerErrorListener(MutableStateHolder mutableStateHolderB) {
        this.errorState = mutableStateHolderB;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.errorState.setValue("Can't play this clip");
        // Returning true marks the error handled, so MediaPlayer does not also call its completion
        // listener.
        return true;
    }
}
