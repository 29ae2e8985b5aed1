// Stand-in name for Guava's ListenableFuture (via concurrency.PendingResult, on the class path).
package v4;

public interface ListenableResult extends concurrency.PendingResult {
}
