// Stand-in for CameraX's DefaultSurfaceProcessor (R8-renamed): its renderer and output surfaces.
package processing;

import java.util.HashMap;
import java.util.Map;

public class PreviewProcessor {
    public final Map outputSurfaces = new HashMap();
    public SurfaceRenderer renderer;
}
