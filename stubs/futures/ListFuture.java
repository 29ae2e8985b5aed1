// Stand-in for CameraX's ListFuture: the all-of future whose completer is attached once.
package futures;

import adapter.Completer;

public class ListFuture extends ChainedFuture {
    public Completer completer;
}
