/*
 * Runs one of two UI callbacks chosen by kind. Kind 0 publishes a VehicleInfo, built from a plate
 * result, an image path and a URI, as the upload result and then calls onDismiss. Any other kind
 * releases a TextureViewImpl's surface resources and clears its pending future and request.
 */
package app.plate;

import android.view.Surface;

import com.norlanor.calverel.ui.MainActivity;

import support.DebugLog;

import app.capture.SurfaceHandle;
import app.detect.PlateResult;
import app.detect.VehicleInfo;

import preview.TextureViewImpl;

import futures.ResultFuture;

import camera.SurfaceRequest;

public final class ViewCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object surface;
    public final Object listener;
    public final Object extra;

    public ViewCallbackRunnable(Object target, Object surface, Object listener, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.surface = surface;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final MainActivity activity = (MainActivity) target;
                final PlateResult result = (PlateResult) surface;
                final String path = (String) listener;
                final String uri = (String) extra;
                // A null result gives a null plate text and marks the entry as uncertain;
                // otherwise both come from the result.
                activity.uiState.setUploadResult(new VehicleInfo("Selected area", "done", result != null ? result.text : null, null, null, null, 0, 0, null, null, null, null, path, uri, result != null ? result.isUncertain() : true, 294904));
                // Runs after the state update, so the result is already set when onDismiss is
                // called.
                activity.onDismiss();
                return;
            }
            default: {
                final TextureViewImpl surfaceRotation = (TextureViewImpl) target;
                final Surface component4 = (Surface) surface;
                final ResultFuture completer = (ResultFuture) listener;
                final SurfaceRequest request = (SurfaceRequest) extra;
                DebugLog.debug("TextureViewImpl", "Safe to release surface.");
                final SurfaceHandle mResourceProvider = surfaceRotation.handle;
                if (mResourceProvider != null) {
                    // The handle is released and its field nulled before the surface is released,
                    // so a later pass through this check finds nothing to release.
                    mResourceProvider.release();
                    surfaceRotation.handle = null;
                }
                component4.release();
                // Only clear the state that still belongs to this surface.
                if (surfaceRotation.future == completer) {
                    surfaceRotation.future = null;
                }
                if (surfaceRotation.request == request) {
                    surfaceRotation.request = null;
                }
                return;
            }
        }
    }
}
