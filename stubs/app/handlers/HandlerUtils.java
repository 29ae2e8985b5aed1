// Stand-in for Media3 Util.postOrRun (R8-renamed): runs at once on the handler's own thread, else posts.
package app.handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        // There is no dead-thread check here; Media3 returns false at once when the handler's
        // thread is no longer alive.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
