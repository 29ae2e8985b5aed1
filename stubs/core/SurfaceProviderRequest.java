// Stand-in for CameraX's SurfaceRequest (R8-renamed): size, serviced flag and its completer.
package core;

import android.util.Size;

import concurrent.ResultCompleter;

public class SurfaceProviderRequest {
    public final Size size;
    public ResultCompleter completer;
    private boolean serviced;

    public SurfaceProviderRequest(Size size) {
        this.size = size;
    }

    public boolean isServiced() {
        return serviced;
    }

    /** Marks the request done without a surface. */
    public void complete() {
        serviced = true;
    }
}
