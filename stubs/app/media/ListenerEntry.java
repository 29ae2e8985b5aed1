// Stand-in for Media3 EventDispatcher.ListenerAndHandler (R8-renamed).
package app.media;

import android.os.Handler;

public final class ListenerEntry {
    public final Handler handler;
    public final Object listener;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
