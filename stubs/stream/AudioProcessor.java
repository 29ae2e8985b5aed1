// Stand-in for CameraX's DualSurfaceProcessor (R8-renamed): its renderer and output surfaces.
package stream;

import java.util.HashMap;
import java.util.Map;

import processing.SurfaceRenderer;

public class AudioProcessor {
    public final Map outputSurfaces = new HashMap();
    public SurfaceRenderer renderer;
}
