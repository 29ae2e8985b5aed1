/*
 * Forwards a change in scale as a new zoom value and ignores the centroid, pan and rotation. The
 * new value is the current AppSettings.zoom read through h(), multiplied by the scale.
 */
package app.plate;

import app.detect.AppSettings;

public final class ScaleChangeHandler implements W4.g_2 {
    public final RecordingListener callbacks;

    public ScaleChangeHandler(RecordingListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        X0.b_2 centroid = (X0.b_2) obj;
        X0.b_2 pan = (X0.b_2) obj2;
        float scale = (Float) obj3;
        Float rotation = (Float) obj4;
        // A scale of exactly 1 makes no call. Example: zoom 2 with scale 1.5 reports 3.
        if (scale != 1.0f) {
            this.callbacks.onZoomChanged(AppSettings.zoom.h() * scale);
        }
        return kotlin.Unit.INSTANCE;
    }
}
