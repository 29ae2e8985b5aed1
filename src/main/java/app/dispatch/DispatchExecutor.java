/*
 * Routes each Runnable to one of three delegates picked by kind. Kind 0 goes to a fixed pool of
 * two threads built with a Controller factory. Kind 1, set by the ExecutorService constructor,
 * goes to that wrapped executor after each task is wrapped in a GpsFix. Kind 2 posts to a handler
 * on the main looper.
 */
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

    public DispatchExecutor(int kind) {
        this.kind = kind;
        // With kind 2, tasks are posted to the main thread's looper and run there in posting
        // order.
        if (kind == 2) {
            this.delegate = new MainThreadHandler(Looper.getMainLooper());
            return;
        }
        this.delegate = Executors.newFixedThreadPool(2, new Controller(0));
    }

    @Override
    public final void execute(Runnable r) {
        Object delegate = this.delegate;
        switch (this.kind) {
            case 0:
                ((ExecutorService) delegate).execute(r);
                break;
            case 1:
                ((Executor) delegate).execute(new GpsFix(r, 1));
                break;
            default:
                ((MainThreadHandler) delegate).post(r);
                break;
        }
    }

    public DispatchExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.delegate = executorService;
    }
}
