// Stand-in name for Guava's ListenableFuture (R8 short package v4); a subtype of concurrency.PendingResult.
package v4;

import java.util.concurrent.Executor;

public interface PendingResult extends concurrency.PendingResult {
    /** The code passes the executor first; hands on to ListenableFuture.addListener(Runnable, Executor). */
    default void addListener(Executor executor, Runnable listener) {
        addListener(listener, executor);
    }
}
