// Stand-in for CameraX PreviewView's SurfaceViewImplementation request holder (R8-renamed).
package view;

import android.util.Size;
import android.view.SurfaceView;

import app.capture.SurfaceHandle;
import core.SurfaceProviderRequest;

public class SurfaceViewState {
    public SurfaceProviderRequest request;
    public SurfaceHandle handle;
    public Size surfaceSize;
    public boolean changing;
    public boolean pendingRelease;
    public Host host;

    /** Completes a request left from before, so only the new one is held. */
    public void prepare() {
        if (request != null) {
            request.complete();
            request = null;
        }
    }

    public boolean isReady() {
        return host != null && host.surfaceView.getHolder().getSurface() != null
                && host.surfaceView.getHolder().getSurface().isValid();
    }

    public static class Host {
        public SurfaceView surfaceView;
    }
}
