// Stand-in for CameraX PreviewView's TextureViewImplementation (R8-renamed): the surface state its release task clears.
package preview;

import app.capture.SurfaceHandle;
import camera.SurfaceRequest;
import futures.ResultFuture;

public class TextureViewImpl {
    public SurfaceHandle handle;
    public ResultFuture future;
    public SurfaceRequest request;
}
