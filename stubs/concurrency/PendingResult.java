// Stand-in name for Guava's ListenableFuture (com.google.common.util.concurrent), which is on the class path.
package concurrency;

import com.google.common.util.concurrent.ListenableFuture;

/** Not generic, so that the Kotlin callers can name it without type arguments. */
public interface PendingResult extends ListenableFuture<Object> {
}
