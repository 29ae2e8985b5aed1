// Stand-in for CameraX's Camera2CameraControlImpl (R8-renamed): the members its focus and zoom tasks use.
package camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import view.ListenerRegistry;

public class Camera2Control {
    public final ListenerRegistry listeners = new ListenerRegistry();
    public CameraCharacteristics characteristics;
    public StateProvider stateProvider = new StateProvider();
    public Object callback;
    public final java.util.ArrayList captureCallbacks = new java.util.ArrayList();

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    /** Submits capture requests; there is no camera device here, so nothing is sent. */
    public void submit(List configs) {
    }

    public long currentTimestamp() {
        return System.nanoTime();
    }

    /** The current value of a control mode; 0 (off) when nothing is known. */
    public int readControl(int which) {
        return 0;
    }

    public void addCaptureCallback(Object callback) {
        captureCallbacks.add(callback);
    }

    /** The AE mode to use: the preferred one (e.g. 1, CONTROL_AE_MODE_ON). */
    public static Integer resolveAeMode(CameraCharacteristics characteristics, int preferred) {
        // The characteristics are ignored; CameraX falls back to a supported mode when the camera
        // does not list the preferred one.
        return Integer.valueOf(preferred);
    }

    public static class StateProvider {
        public Object provider;
    }
}
