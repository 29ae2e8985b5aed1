// Stand-in for CameraX's DefaultSurfaceProcessor (R8-renamed): its renderer, output surfaces, the released
// check and the GL-thread delegate.
package processing;

import java.util.HashMap;
import java.util.Map;

import core.CameraRequest;

public class PreviewProcessor {
    public final Map outputSurfaces = new HashMap();
    public SurfaceRenderer renderer;
    public boolean active;
    public Delegate delegate;

    public interface Delegate {
        void apply(CameraRequest request);
    }
}
