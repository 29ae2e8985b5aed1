// Stand-in for CameraX's SurfaceRequest under the name camera.SurfaceRequest: a subclass of core.SurfaceProviderRequest.
package camera;

import android.util.Size;

public class SurfaceRequest extends core.SurfaceProviderRequest {
    public SurfaceRequest(Size size) {
        super(size);
    }
}
