// Stand-in for CallbackToFutureAdapter.Completer (androidx.concurrent): completes the future it was made for.
package futures;

public class Completer {
    public final ChainedFuture future;

    public Completer(ChainedFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }

    /** The same as setException. */
    public boolean fail(Throwable failure) {
        return future.setException(failure);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
