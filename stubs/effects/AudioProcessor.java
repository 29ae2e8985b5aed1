// Stand-in name for CameraX's DualSurfaceProcessor (see stream.AudioProcessor).
package effects;

public class AudioProcessor extends stream.AudioProcessor {
}
