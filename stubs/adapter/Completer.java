// Stand-in name for CallbackToFutureAdapter.Completer; the instance p7.a hands out, so it is every Completer name.
package adapter;

import concurrent.ResultCompleter;

import futures.ChainedFuture;

public class Completer extends ResultCompleter {
    public Completer(ChainedFuture future) {
        super(future);
    }
}
