// Stand-in for CameraX ImageAnalysis under its renamed name (keep-only-latest back-pressure).
package cam;

import android.graphics.Bitmap;

import camimpl.UseCaseConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Each frame goes to the analyzer on its executor. Until the analyzer closes that frame, newer
 * frames are dropped, so a slow analyzer always gets the latest one next.
 */
public class FrameAnalysis extends UseCase {
    private Executor executor;
    private FrameCallback analyzer;
    private boolean busy;

    public FrameAnalysis(UseCaseConfig config) {
        super(config);
    }

    public FrameAnalysis() {
        this(UseCaseConfig.EMPTY);
    }

    public synchronized void setAnalyzer(Executor executor, FrameCallback analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    @Override
    protected void onFrame(Bitmap frame, long timestampNanos) {
        Executor runOn;
        FrameCallback callback;
        synchronized (this) {
            if (analyzer == null || busy) return;
            busy = true;
            runOn = executor;
            callback = analyzer;
        }
        // Rotation is always 0 here, whereas CameraX reports each frame's rotation relative to the
        // target.
        Frame delivered = new Frame(frame, timestampNanos, 0, this::release);
        try {
            runOn.execute(() -> callback.onEvent(delivered));
        } catch (RejectedExecutionException ex) {
            delivered.close();
        }
    }

    private synchronized void release() {
        busy = false;
    }
}
