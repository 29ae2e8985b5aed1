// Stand-in for CameraX Recording under its renamed name: one clip being written (in mux.FrameContainer's layout).
package video;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.io.CountingOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import mux.FrameContainer;

import recorder.VideoRecorder;

import util.ValueConsumer;

/**
 * Finalize error codes: 0 clip kept; 3 a write failed for lack of space (what was written is
 * kept); 1 any other write failure (kept); 4 the camera went away (kept); 5 the output could not
 * be made; 8 no frame was written. With 5 and 8 there is no clip: its entry or file is removed
 * and the output Uri is Uri.EMPTY.
 */
public final class ActiveRecording implements RecordingHandle {
    private final VideoRecorder recorder;
    private final OutputOptions options;
    private final Executor executor;
    private final ValueConsumer listener;
    private Uri uri = Uri.EMPTY;
    private CountingOutputStream counted;
    private FrameContainer.Writer out;
    private long firstNanos = -1;
    private long lastNanos;
    private long bytes;
    private int frames;
    private boolean done;

    public ActiveRecording(VideoRecorder recorder, OutputOptions options, Executor executor, ValueConsumer listener) {
        this.recorder = recorder;
        this.options = options;
        this.executor = executor;
        this.listener = listener;
    }

    /** Opens the output and sends Start, or ends at once with error 5. */
    public synchronized void begin() {
        try {
            if (options.file != null) {
                File parent = options.file.getAbsoluteFile().getParentFile();
                if (parent != null) parent.mkdirs();
                counted = new CountingOutputStream(new FileOutputStream(options.file));
                uri = Uri.fromFile(options.file);
            } else {
                Uri inserted = options.resolver.insert(options.collection, options.values);
                if (inserted == null) throw new IOException("MediaStore insert failed: " + options.collection);
                uri = inserted;
                counted = new CountingOutputStream(openEntry(inserted));
            }
            // Frames go out as Bitmaps in FrameContainer's layout; they are not encoded and muxed
            // with MediaCodec as CameraX's Recorder does.
            out = new FrameContainer.Writer(counted);
            bytes = counted.getCount();
        } catch (Exception e) {
            finish(FinalizeEvent.ERROR_INVALID_OUTPUT_OPTIONS, e);
            return;
        }
        send(new RecordEvent.Start(options));
    }

    /** The entry's file (its _data column) when the provider tells it, else the provider's stream. */
    private OutputStream openEntry(Uri entry) throws IOException {
        String path = null;
        try (Cursor c = options.resolver.query(entry, new String[]{"_data"}, null, null, null)) {
            if (c != null && c.moveToFirst()) path = c.getString(0);
        } catch (RuntimeException ignored) {
            // no _data column: use the stream
        }
        if (path != null) {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream s = options.resolver.openOutputStream(entry);
        if (s == null) throw new IOException("Cannot open " + entry);
        return s;
    }

    public synchronized void write(Bitmap frame, long timestampNanos) {
        if (done || out == null) return;
        try {
            if (firstNanos < 0) firstNanos = timestampNanos;
            out.writeFrame((timestampNanos - firstNanos) / 1000L, frame);
            bytes = counted.getCount();
            frames++;
            lastNanos = timestampNanos;
        } catch (IOException e) {
            String m = String.valueOf(e.getMessage());
            boolean full = m.contains("ENOSPC") || m.contains("No space");
            finish(full ? FinalizeEvent.ERROR_INSUFFICIENT_STORAGE : FinalizeEvent.ERROR_UNKNOWN, e);
            return;
        }
        send(new RecordEvent.Status(options, duration(), bytes));
    }

    /**
     * Only stop and close are offered; CameraX's Recording also has pause, resume and mute, and
     * this stub has no way to pause a clip.
     */
    @Override
    public void stop() {
        finish(FinalizeEvent.ERROR_NONE, null);
    }

    @Override
    public void close() {
        stop();
    }

    /** Ends the recording once; later calls do nothing. */
    public synchronized void finish(int errorCode, Throwable cause) {
        if (done) return;
        done = true;
        int error = errorCode;
        if (out != null || counted != null) {
            try {
                if (out != null) out.close(); else counted.close();
            } catch (IOException e) {
                if (error == FinalizeEvent.ERROR_NONE) {
                    error = FinalizeEvent.ERROR_UNKNOWN;
                    cause = e;
                }
            }
        }
        if (frames == 0 && error != FinalizeEvent.ERROR_INVALID_OUTPUT_OPTIONS) error = FinalizeEvent.ERROR_NO_VALID_DATA;
        if (frames == 0 && !Uri.EMPTY.equals(uri)) {
            try {
                if (options.file != null) {
                    options.file.delete();
                } else {
                    options.resolver.delete(uri, null, null);
                }
            } catch (RuntimeException ignored) {
                // nothing to remove
            }
            uri = Uri.EMPTY;
        }
        recorder.ended(this);
        send(new FinalizeEvent(options, duration(), bytes, new OutputInfo(uri), error, cause));
    }

    private long duration() {
        return firstNanos < 0 ? 0L : lastNanos - firstNanos;
    }

    private void send(RecordEvent event) {
        try {
            executor.execute(() -> listener.accept(event));
        } catch (RejectedExecutionException ignored) {
            // the listener's executor is gone
        }
    }
}
