/*
 * Seeks the player to a fraction of the clip's duration and moves the slider there. It does this
 * only while isPlayingState holds true, and otherwise does nothing.
 */
package app.plate;

import android.media.MediaPlayer;

public final class SeekCallback implements W4.c_2 {
    public final MediaPlayer player;
    public final F0.a0_2 isPlayingState;
    public final F0.f0_2 duration;
    public final F0.f0_2 sliderPosition;

    public SeekCallback(MediaPlayer player, F0.a0_2 isPlayingState, F0.f0_2 duration, F0.f0_2 sliderPosition) {
        this.player = player;
        this.isPlayingState = isPlayingState;
        this.duration = duration;
        this.sliderPosition = sliderPosition;
    }

    @Override
    public final Object c(Object value) {
        float fraction = (Float) value;
        if ((Boolean) this.isPlayingState.getValue()) {
            // Example: fraction 0.25 of duration 8000 gives 2000. The int cast truncates toward
            // zero, and the same position is written to sliderPosition.
            int position = (int) (fraction * this.duration.h());
            this.player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
            this.sliderPosition.i(position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
