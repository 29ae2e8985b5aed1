package app.dispatch;

import android.os.Looper;

import app.handler.MainThreadHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executor backed by a small thread pool, a wrapped executor or the main-thread handler.
 */
public final class DispatchExecutor implements Executor {
    public final Object delegate;
    public final int kind;
    public static volatile DispatchExecutor instance;

    /**
     * Kind 2 posts to the main looper; any other kind gets a fixed pool of two threads built with
     * Controller(0).
     */
    public DispatchExecutor(int kind) {
        this.kind = kind;
        int mode = this.kind;
        if (mode == 2) {
            this.delegate = new MainThreadHandler(Looper.getMainLooper());
            Looper.getMainLooper();
            return;
        }
        this.delegate = Executors.newFixedThreadPool(2, new Controller(0));
    }

    @Override
    public final void execute(Runnable r) {
        int mode = this.kind;
        Object obj = this.delegate;
        // Kind 1 wraps each task in GpsFix with mode 1 before passing it to the delegate.
        switch (mode) {
            case 0:
                ((ExecutorService) obj).execute(r);
                break;
            case 1:
                ((Executor) obj).execute(new GpsFix(r, 1));
                break;
            default:
                ((MainThreadHandler) obj).post(r);
                break;
        }
    }

    /**
     * Always kind 1, so every task given here is wrapped before it reaches the service.
     */
    public DispatchExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.delegate = executorService;
    }
}
