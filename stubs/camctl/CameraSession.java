// Stand-in for CameraX camera2's Camera2CameraControlImpl (R8-renamed): result listeners and request update.
package camctl;

import java.util.ArrayList;
import java.util.List;

public class CameraSession {
    public final List<ExposureListener> listeners = new ArrayList<>();

    public void addListener(ExposureListener listener) {
        listeners.add(listener);
    }

    public void update() {
    }
}
