// Stand-in for CameraX's IoExecutor thread factory (R8-renamed): numbered daemon threads.
package app.dispatch;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Controller implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public Controller(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "CameraX-camerax_io_" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
