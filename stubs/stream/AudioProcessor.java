// Stand-in for CameraX's DualSurfaceProcessor (R8-renamed): its renderer, output surfaces, the released
// check and the GL-thread delegate.
package stream;

import java.util.HashMap;
import java.util.Map;

import core.CameraRequest;
import processing.SurfaceRenderer;

public class AudioProcessor {
    public final Map outputSurfaces = new HashMap();
    public SurfaceRenderer renderer;
    public boolean active;
    public Delegate delegate;

    public interface Delegate {
        void apply(CameraRequest request);
    }
}
