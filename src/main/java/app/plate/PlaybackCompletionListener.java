package app.plate;

import android.media.MediaPlayer;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.F6;

import compose.MutableStateHolder;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	public final MutableStateHolder target;

	public PlaybackCompletionListener(MutableStateHolder target) {
		this.target = target;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		F6.d(target, false);
	}
}
