// Stand-in name for CallbackToFutureAdapter's SafeFuture (a ListenableFuture); concurrent.ResultFuture implements it.
package futures;

public interface ResultFuture extends results.PendingResult {
}
