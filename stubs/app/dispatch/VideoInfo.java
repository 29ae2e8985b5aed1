// Stand-in for CameraX HandlerScheduledFuture (R8-renamed): a posted runnable with a pending value.
package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

public class VideoInfo implements Runnable {
    public final AtomicReference<Object> pending = new AtomicReference<>();

    /**
     * run is empty here; CameraX's future runs its task and completes with the result.
     */
    @Override
    public void run() {
    }
}
