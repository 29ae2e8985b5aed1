// Stand-in for the runnable that hands a background result to its callback (androidx.core RequestExecutor).
package runnables;

import callback.ResultCallback;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final Object result;
    public final int kind;

    public CallbackRunnable(ResultCallback callback, Object result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.accept(result);
    }
}
