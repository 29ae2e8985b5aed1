// Stand-in for the CameraX futures' settable ListenableFuture; hands on to Guava's AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

import results.PendingResult;

/**
 * A future that its owner completes with set or setException. Listeners run on the executor they
 * were added with, as Guava does. Not generic, so that the Kotlin callers can name it as it is.
 */
public class ChainedFuture extends AbstractFuture<Object> implements PendingResult {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    /** An already completed future. */
    public static ChainedFuture immediate(Object value) {
        ChainedFuture future = new ChainedFuture();
        future.set(value);
        return future;
    }
}
