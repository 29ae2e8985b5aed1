// Stand-in for CameraX PendingRecording: a recording set up but not yet started.
package video;

import java.util.concurrent.Executor;

import recorder.VideoRecorder;

import util.ValueConsumer;

public final class PendingRecording {
    public final VideoRecorder recorder;
    public final OutputOptions output;
    public boolean audioEnabled;

    public PendingRecording(VideoRecorder recorder, OutputOptions output) {
        this.recorder = recorder;
        this.output = output;
    }

    /** Kept only: the stand-in records no sound. */
    public PendingRecording withAudioEnabled() {
        // No RECORD_AUDIO permission check is made, so unlike the library no SecurityException can
        // be thrown.
        audioEnabled = true;
        return this;
    }

    /** Record events go to listener on executor, a Start first and a FinalizeEvent last. */
    public ActiveRecording start(Executor executor, ValueConsumer listener) {
        return recorder.start(this, executor, listener);
    }
}
