// Stand-in name for CallbackToFutureAdapter.Completer; a subtype of futures.Completer.
package concurrent;

import futures.ChainedFuture;
import futures.Completer;

public class ResultCompleter extends Completer {
    public ResultCompleter(ChainedFuture future) {
        super(future);
    }
}
