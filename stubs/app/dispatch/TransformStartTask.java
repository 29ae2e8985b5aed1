// Stand-in for CameraX's HandlerScheduledExecutorService (R8-renamed): runs tasks on one Handler's thread.
package app.dispatch;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class TransformStartTask implements Executor {
    public final Handler handler;

    public TransformStartTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
