/*
 * Runs each submitted Runnable synchronously on the calling thread, so the task has finished, or
 * its exception has reached the caller, before execute returns.
 */
package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task directly on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public final int kind;
    public static volatile DirectExecutor instance;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.kind) {
            case 0:
                r.run();
                break;
            default:
                r.run();
                break;
        }
    }
}
