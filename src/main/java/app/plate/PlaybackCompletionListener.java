/*
 * When a MediaPlayer finishes playback, the held compose state is set to false through
 * ClipPlayer.setBoolean.
 */
package app.plate;

import android.media.MediaPlayer;

import compose.MutableStateHolder;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	public final MutableStateHolder target;

	public PlaybackCompletionListener(MutableStateHolder target) {
		this.target = target;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		ClipPlayer.setBoolean(target, false);
	}
}
