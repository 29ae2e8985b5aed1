package app.plate;

import android.media.MediaPlayer;

public final class PlayPauseToggle implements W4.c_2 {
    public final MediaPlayer player;
    public final F0.a0_2 readyState;
    public final F0.a0_2 playingState;

    public PlayPauseToggle(MediaPlayer player, F0.a0_2 readyState, F0.a0_2 playingState) {
        this.player = player;
        this.readyState = readyState;
        this.playingState = playingState;
    }

    @Override
    public final Object c(Object obj) {
        X0.b_2 position = (X0.b_2) obj;
        // Taps do nothing unless readyState holds. Otherwise the player flips between playing and
        // paused, and playingState is set to match the new mode.
        if (ClipPlayer.isTrue(this.readyState)) {
            if (this.player.isPlaying()) {
                this.player.pause();
                ClipPlayer.setBoolean(this.playingState, false);
            } else {
                this.player.start();
                ClipPlayer.setBoolean(this.playingState, true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
