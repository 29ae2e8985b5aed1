// Stand-in for CameraX CameraControl under its renamed name: stores what it is asked and reports it.
package camimpl;

import android.util.Range;

import cam.CameraInactiveException;

import camera.CaptureOutcome;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.P8;

import futures.ChainedFuture;

/**
 * There is no lens to drive: every request is kept, reported through the getters (and the camera's
 * CameraInfo), and its future completes at once. A focus request succeeds, and is dropped again
 * when its auto-cancel delay has passed or another one replaces it. While the camera is not open
 * (unbound, or its lifecycle stopped) every request fails with CameraInactiveException.
 */
public final class ControlHandle {
    /**
     * Fixed limits, unlike CameraX, which takes the zoom range from the camera's characteristics.
     */
    public static final float MIN_ZOOM = 1.0f;
    public static final float MAX_ZOOM = 8.0f;
    /**
     * Fixed here; CameraX reads the exposure compensation range from the camera and gives an index
     * step with it.
     */
    public static final Range<Integer> EXPOSURE_RANGE = new Range<>(-12, 12);

    public volatile boolean active;
    private float zoomRatio = MIN_ZOOM;
    private int exposureIndex;
    private boolean torch;
    private P8 focus;
    private long focusUntil;

    public ChainedFuture startFocus(P8 action) {
        if (!active) return inactive();
        synchronized (this) {
            focus = action;
            focusUntil = action.c > 0 ? System.currentTimeMillis() + action.c : Long.MAX_VALUE;
        }
        return ChainedFuture.immediate(new CaptureOutcome(true));
    }


    /** A ratio outside MIN_ZOOM..MAX_ZOOM fails and changes nothing. */
    public ChainedFuture setZoomRatio(float ratio) {
        if (!active) return inactive();
        if (ratio < MIN_ZOOM || ratio > MAX_ZOOM) {
            return failed(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + MIN_ZOOM + " , " + MAX_ZOOM + "]"));
        }
        synchronized (this) {
            zoomRatio = ratio;
        }
        return ChainedFuture.immediate(null);
    }

    /**
     * Turning the torch on always succeeds here, where CameraX fails on a camera without a flash
     * unit.
     */
    public ChainedFuture enableTorch(boolean on) {
        if (!active) return inactive();
        synchronized (this) {
            torch = on;
        }
        return ChainedFuture.immediate(null);
    }

    /** Completes with the index; one outside EXPOSURE_RANGE fails and changes nothing. */
    public ChainedFuture setExposureCompensationIndex(int index) {
        if (!active) return inactive();
        if (!EXPOSURE_RANGE.contains(index)) {
            return failed(new IllegalArgumentException("Requested ExposureCompensation " + index + " is not within valid range"));
        }
        synchronized (this) {
            exposureIndex = index;
        }
        return ChainedFuture.immediate(index);
    }

    public synchronized float getZoomRatio() {
        return zoomRatio;
    }

    public synchronized int getExposureIndex() {
        return exposureIndex;
    }

    public synchronized boolean isTorchOn() {
        return torch;
    }

    /** The focus action in force, or null once it was cancelled or timed out. */
    public synchronized P8 getFocus() {
        if (focus != null && System.currentTimeMillis() >= focusUntil) focus = null;
        return focus;
    }

    private static ChainedFuture inactive() {
        return failed(new CameraInactiveException("Camera is not active."));
    }

    private static ChainedFuture failed(Throwable failure) {
        ChainedFuture future = new ChainedFuture();
        future.setException(failure);
        return future;
    }
}
