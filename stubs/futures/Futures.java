// Stand-in for CameraX's futures Futures helper; the future is Guava's AbstractFuture (via ChainedFuture).
package futures;

import concurrent.ListenableResult;

public final class Futures {
    private Futures() {
    }

    public static ListenableResult immediateFuture(Object value) {
        Immediate future = new Immediate();
        future.set(value);
        return future;
    }

    static final class Immediate extends ChainedFuture implements ListenableResult {
    }
}
