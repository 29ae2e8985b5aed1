// Stand-in for Play services' com.google.android.gms.tasks.Task: a result that completes once, with a value or a failure.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class Task<TResult> {
    final CountDownLatch done = new CountDownLatch(1);
    private TResult result;
    private Exception exception;

    /** A task already completed by running work on the calling thread; a thrown exception fails it. */
    public static <T> Task<T> run(Callable<T> work) {
        Task<T> task = new Task<>();
        try {
            task.result = work.call();
        } catch (Exception e) {
            task.exception = e;
        }
        task.done.countDown();
        return task;
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    public boolean isSuccessful() {
        return isComplete() && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public TResult getResult() {
        if (!isComplete()) throw new IllegalStateException("Task is not yet complete");
        // A failure is wrapped in a plain RuntimeException, whereas the library throws
        // RuntimeExecutionException, so catches of that type never match here.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }
}
