// Stand-in for CameraX camera2's ExposureControl (R8-renamed): the fields its set-index task uses.
package exposure;

import camctl.ExposureListener;
import futures.Completer;

public class ExposureControl {
    public Object session;
    public boolean active;
    public Object exposureState;
    public Completer runningCompleter;
    public ExposureListener runningListener;

    /** Drops the running request, if any. */
    public void clearRunning() {
        runningCompleter = null;
        runningListener = null;
    }
}
