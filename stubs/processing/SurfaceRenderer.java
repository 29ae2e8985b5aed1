// Stand-in for CameraX's OpenGlRenderer (R8-renamed): its init flag, GL thread and output release.
package processing;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;

    public void release(Surface surface, boolean unregister) {
    }
}
