/*
 * Polls a transformation's progress and reschedules itself every 300 ms while the job stays
 * active. Only kind 0 does any work, and every other kind returns at once. The slots hold, in
 * order, the capture session, a holder keeping the last reported percentage, a status callback,
 * and a reader whose main handler runs the repost.
 */
package app.plate;

import android.os.Looper;

import tracking.ProgressHolder;
import transform.EncoderSession;
import transform.ImageCaptureSession;

// Runnable whose work is chosen by kind.
public final class DispatchTask implements Runnable {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				ImageCaptureSession transformer = (ImageCaptureSession) first;
				final ProgressHolder progress = (ProgressHolder) second;
				if (Looper.myLooper() != transformer.looper) {
					throw new IllegalStateException("Transformer is accessed on the wrong thread.");
				}
				boolean activeAndWaiting = true;
				// States 1 to 6 all leave the flag true and keep the stored percentage. Only other
				// states, such as 0, consult the encoder.
				switch (transformer.state) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 6:
						activeAndWaiting = true;
						break;
					case 5:
						break;
					default:
						// Polling stops when there is no live encoder session or it reports state 0.
						EncoderSession encoder = transformer.encoderSession;
						if (encoder != null && !encoder.released) {
							// The state and value are read under the encoder's lock so that the
							// two belong to the same update.
							synchronized (encoder.progressLock) {
								int progressState = encoder.progressState;
								// The percentage is copied only in state 2. Any other non-zero
								// state keeps polling with the previous value.
								if (progressState == 2) {
									progress.progress = encoder.progressValue;
								}
								activeAndWaiting = progressState != 0;
							}
						} else {
							activeAndWaiting = false;
						}
						break;
				}
				// The percentage becomes a fraction, so 45 is reported as 0.45f. When the flag is
				// false nothing reposts the task, which ends the chain.
				if (activeAndWaiting) {
					((StatusCallback) third).onProgress(progress.progress / 100.0f);
					((VideoMetadataReader) fourth).mainHandler.postDelayed(this, 300L);
				}
				break;
		}
	}
}
