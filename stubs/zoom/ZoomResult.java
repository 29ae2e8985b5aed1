// Stand-in for CameraX's immutable ZoomState value (R8-renamed).
package zoom;

import camera.ZoomStateHolder;

/**
 * Ratio only, with no min, max or linear zoom.
 */
public final class ZoomResult {
    public final float value;

    public ZoomResult(float value) {
        this.value = value;
    }

    public static ZoomResult fromState(ZoomStateHolder state) {
        return new ZoomResult(state.zoomRatio);
    }
}
