// Stand-in for CameraX's main-thread Handler (R8-renamed): a plain android.os.Handler.
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
