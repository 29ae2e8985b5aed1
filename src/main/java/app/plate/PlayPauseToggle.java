package app.plate;

import android.media.MediaPlayer;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.F6;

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
        if (F6.b(this.readyState)) {
            if (this.player.isPlaying()) {
                this.player.pause();
                F6.d(this.playingState, false);
            } else {
                this.player.start();
                F6.d(this.playingState, true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
