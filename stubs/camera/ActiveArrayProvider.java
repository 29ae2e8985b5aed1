// Stand-in for CameraX camera2's sensor-array and zoom implementation (R8-renamed).
package camera;

import android.graphics.Rect;

import concurrent.ResultCompleter;

public interface ActiveArrayProvider {
    Rect getActiveArray();

    void applyZoom(float ratio, ResultCompleter completer);
}
