// Stand-in for CallbackToFutureAdapter's SafeFuture (androidx.concurrent): the future p7.a returns.
package concurrent;

import futures.ChainedFuture;

public class ResultFuture extends ChainedFuture implements futures.ResultFuture {
}
