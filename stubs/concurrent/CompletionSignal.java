// Stand-in name for CallbackToFutureAdapter.Completer (see adapter.Completer); complete is set.
package concurrent;

import futures.ChainedFuture;

public class CompletionSignal extends adapter.Completer {
    public CompletionSignal(ChainedFuture future) {
        super(future);
    }

    public boolean complete(Object value) {
        return set(value);
    }
}
