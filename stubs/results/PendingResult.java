// Stand-in name for Guava's ListenableFuture; a subtype of v4.PendingResult.
package results;

public interface PendingResult extends v4.PendingResult {
}
