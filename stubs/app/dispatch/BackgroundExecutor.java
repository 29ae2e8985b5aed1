// Stand-in for CameraX SequentialExecutor (R8-renamed): its queue and worker state.
package app.dispatch;

import java.util.ArrayDeque;

public class BackgroundExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
}
