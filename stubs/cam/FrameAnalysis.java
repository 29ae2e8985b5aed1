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
        Executor e;
        FrameCallback a;
        synchronized (this) {
            if (analyzer == null || busy) return;
            busy = true;
            e = executor;
            a = analyzer;
        }
        Frame f = new Frame(frame, timestampNanos, 0, this::release);
        try {
            e.execute(() -> a.onEvent(f));
        } catch (RejectedExecutionException ex) {
            f.close();
        }
    }

    private synchronized void release() {
        busy = false;
    }
}
