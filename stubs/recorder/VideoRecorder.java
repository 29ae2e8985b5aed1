// Stand-in for CameraX Recorder under its renamed name: records the frames it is fed into a plain clip file.
package recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import java.util.concurrent.Executor;

import util.ValueConsumer;

import video.ActiveRecording;
import video.FinalizeEvent;
import video.OutputOptions;
import video.PendingRecording;

/**
 * One recording at a time, at the size it is made with (the frames are scaled to it). There is no encoder here: a clip is written, frame by frame (with any
 * overlay drawn on it), to the output the app gives (the MediaStore entry's file or the plain file)
 * in the stand-ins' own container, mux.FrameContainer: a 16-byte ASCII header "CXSTANDIN-CLIP1\n",
 * then per frame its time in microseconds (int64), a length (int32) and a JPEG image, big-endian.
 * There is no sound; withAudioEnabled is kept but records nothing.
 */
public class VideoRecorder extends video.VideoRecorder {
    private ActiveRecording active;
    private final Size size;

    public VideoRecorder(Size size) {
        this.size = size;
    }

    /**
     * The context is not kept here, while CameraX's PendingRecording keeps it for its
     * audio-permission check.
     */
    public PendingRecording prepareRecording(Context context, OutputOptions output) {
        return new PendingRecording(this, output);
    }

    public ActiveRecording start(PendingRecording pending, Executor executor, ValueConsumer listener) {
        ActiveRecording recording;
        synchronized (this) {
            if (active != null) {
                throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
            }
            recording = new ActiveRecording(this, pending.output, executor, listener);
            active = recording;
        }
        recording.begin();
        return recording;
    }

    /** A frame from the bound VideoOutput. */
    public void onFrame(Bitmap frame, long timestampNanos) {
        ActiveRecording recording;
        synchronized (this) {
            recording = active;
        }
        if (recording == null) return;
        boolean scale = frame.getWidth() != size.getWidth() || frame.getHeight() != size.getHeight();
        recording.write(scale ? Bitmap.createScaledBitmap(frame, size.getWidth(), size.getHeight(), true) : frame, timestampNanos);
    }

    /** The VideoOutput was unbound: the recording ends. */
    public void onSourceInactive() {
        ActiveRecording recording;
        synchronized (this) {
            recording = active;
        }
        if (recording != null) recording.finish(FinalizeEvent.ERROR_SOURCE_INACTIVE, null);
    }

    /** Called by a recording once it has ended. */
    public synchronized void ended(ActiveRecording recording) {
        if (active == recording) active = null;
    }
}
