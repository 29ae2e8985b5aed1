// Stand-in for EmojiCompat's FontRequest metadata loader (R8-renamed).
package fontload;

import java.util.concurrent.Executor;

public class FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallback callback) {
    }
}
