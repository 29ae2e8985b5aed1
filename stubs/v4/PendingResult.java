// Stand-in name for Guava's ListenableFuture (R8 short package v4); a subtype of concurrency.PendingResult.
package v4;

public interface PendingResult extends concurrency.PendingResult {
}
