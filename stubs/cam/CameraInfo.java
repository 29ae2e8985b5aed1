// Stand-in for CameraX CameraInfo: reports the lens and what its camera control was asked.
package cam;

import android.util.Range;

import camimpl.ControlHandle;

public final class CameraInfo {
    private final CameraHandle camera;

    CameraInfo(CameraHandle camera) {
        this.camera = camera;
    }

    public int getLensFacing() {
        return camera.selector.lensFacing;
    }

    public float getZoomRatio() {
        return camera.getControl().getZoomRatio();
    }

    public float getMinZoomRatio() {
        return ControlHandle.MIN_ZOOM;
    }

    public float getMaxZoomRatio() {
        return ControlHandle.MAX_ZOOM;
    }

    public int getExposureCompensationIndex() {
        return camera.getControl().getExposureIndex();
    }

    public Range<Integer> getExposureCompensationRange() {
        return ControlHandle.EXPOSURE_RANGE;
    }

    /** Only the road (back) camera has a torch. */
    public boolean hasFlashUnit() {
        return camera.selector.lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    public boolean isTorchOn() {
        return camera.getControl().isTorchOn();
    }
}
