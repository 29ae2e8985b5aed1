// Stand-in for CameraX's FutureChain: a future whose completer is attached once.
package futures;

import adapter.Completer;

public class FutureChain extends ChainedFuture {
    public Completer completer;
}
