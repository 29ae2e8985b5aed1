// Stand-in name for CameraX's DefaultSurfaceProcessor (see processing.PreviewProcessor).
package preview;

public class PreviewProcessor extends processing.PreviewProcessor {
}
