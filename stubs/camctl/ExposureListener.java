// Stand-in for CameraX camera2 ExposureControl's capture-result listener (R8-renamed).
package camctl;

import futures.Completer;

public class ExposureListener {
    public final int value;
    public final Completer completer;

    public ExposureListener(int value, Completer completer) {
        this.value = value;
        this.completer = completer;
    }
}
