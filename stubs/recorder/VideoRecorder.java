// Stand-in for CameraX Recorder under its renamed name: records the frames it is fed into a plain clip file.
package recorder;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Executor;

import util.ValueConsumer;

import video.ActiveRecording;
import video.FinalizeEvent;
import video.OutputOptions;
import video.PendingRecording;

/**
 * One recording at a time. There is no encoder here: a clip is this stand-in's own container,
 * written to the output the app gives (the MediaStore entry's file or the plain file):
 * <pre>
 *   header   the 16 ASCII bytes "CXSTANDIN-CLIP1\n"
 *   frames   repeated until the end of the file:
 *            int64 big-endian  time of the frame in microseconds from the first frame
 *            int32 big-endian  length n
 *            n bytes           the frame (with any overlay drawn on it) as a JPEG image
 * </pre>
 * There is no sound; withAudioEnabled is kept but records nothing.
 */
public class VideoRecorder extends video.VideoRecorder {
    public static final String MAGIC = "CXSTANDIN-CLIP1\n";

    private ActiveRecording active;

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
        if (recording != null) recording.write(frame, timestampNanos);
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
