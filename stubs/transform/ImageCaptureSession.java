// Stand-in for Media3's Transformer (renamed transform.ImageCaptureSession; ClipTransformer is the same class).
package transform;

import android.content.Context;
import android.os.Looper;

import effect.FrameProcessorFactory;
import kit.ImageSaveRequest;
import mediautil.TaskScheduler;
import mux.MuxerOptions;

public class ImageCaptureSession {
    public final Context context;
    public final OutputRequest request;
    public final TaskScheduler listeners;
    public final FrameProcessorFactory frameProcessorFactory;
    public final EncoderFactory encoderFactory;
    public final ImageSaveRequest mainFactory;
    public final ImageSaveRequest auxFactory;
    public final Looper looper;
    public final long maxDelayMs = 10_000L;
    /** The result of the current export, reset before it starts. */
    public final ExportResult progressState = new ExportResult();
    /** 0 = process the whole input (no trim optimisation or resume: the only mode here). */
    public int state;
    public CaptureRequestInfo composition;
    public String outputPath;
    /** The running export, or null when none runs. */
    public EncoderSession encoderSession;

    public ImageCaptureSession(Context context, OutputRequest request, TaskScheduler listeners, MuxerOptions assetLoader, FrameProcessorFactory frameProcessorFactory, EncoderFactory encoderFactory, ImageSaveRequest muxerFactory, Looper looper) {
        this.context = context;
        this.request = request;
        this.listeners = listeners;
        this.frameProcessorFactory = frameProcessorFactory;
        this.encoderFactory = encoderFactory;
        this.mainFactory = muxerFactory;
        this.auxFactory = muxerFactory;
        this.looper = looper;
    }

    /** Starts the export on a worker thread; the listeners hear how it ends on this transformer's looper. */
    public void startExport(CaptureRequestInfo composition, OutputWriter writer, ImageSaveRequest muxerFactory, long initialTimestampOffsetUs) {
        // No check for an export already running: a new session just replaces encoderSession,
        // while Media3's Transformer throws when an export is in progress. muxerFactory and
        // initialTimestampOffsetUs go unused.
        EncoderSession session = new EncoderSession(this, composition, writer);
        encoderSession = session;
        session.start();
    }
}
