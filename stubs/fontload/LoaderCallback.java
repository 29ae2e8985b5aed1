// Stand-in for EmojiCompat's loader callback that forwards to a FontLoadCallback (R8-renamed).
package fontload;

import java.util.concurrent.ThreadPoolExecutor;

import support.FontLoadCallback;

public final class LoaderCallback {
    public final FontLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(FontLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
