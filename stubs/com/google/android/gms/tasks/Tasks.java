// Stand-in for Play services' com.google.android.gms.tasks.Tasks (await).
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.ExecutionException;

public class Tasks {
    protected Tasks() {
    }

    /** Blocks until the task completes; like the library, refuses the main thread and wraps a failure. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        task.done.await();
        if (!task.isSuccessful()) throw new ExecutionException(task.getException());
        return task.getResult();
    }
}
