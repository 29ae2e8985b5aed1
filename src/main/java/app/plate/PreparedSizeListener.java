/*
 * Reacts to a MediaPlayer finishing preparation. It copies the clip's duration and video size into
 * state holders, marks it ready, starts playback at once and records in autoPlayState that it is
 * playing.
 */
package app.plate;

import android.media.MediaPlayer;

public final class PreparedSizeListener implements MediaPlayer.OnPreparedListener {
    public final F0.f0_2 durationState;
    public final F0.f0_2 widthState;
    public final F0.f0_2 heightState;
    public final F0.a0_2 readyState;
    public final F0.a0_2 autoPlayState;

    public PreparedSizeListener(F0.f0_2 durationState, F0.f0_2 widthState, F0.f0_2 heightState, F0.a0_2 readyState, F0.a0_2 autoPlayState) {
        this.durationState = durationState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.readyState = readyState;
        this.autoPlayState = autoPlayState;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.durationState.i(player.getDuration());
        // video dimensions are kept at least 1
        this.widthState.i(Math.max(1, player.getVideoWidth()));
        this.heightState.i(Math.max(1, player.getVideoHeight()));
        // Ready is set before start() is called and before the playing flag is written.
        this.readyState.setValue(Boolean.TRUE);
        player.start();
        ClipPlayer.setBoolean(this.autoPlayState, true);
    }
}
