// Stand-in for CameraX Camera2ImplConfig (a config of capture-request options) under its renamed name.
package options;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final int kind;
    public final Object config;

    public CaptureOption(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    /** The option key of a capture-request key. */
    public static String keyOf(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }

    /** The option for a capture-request key (the same key keyOf gives). */
    public static String optionFor(CaptureRequest.Key<?> key) {
        return keyOf(key);
    }
}
