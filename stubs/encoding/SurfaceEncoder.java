// Stand-in name for CameraX's video EncoderImpl (see encoder.VideoEncoder).
package encoding;

public class SurfaceEncoder extends encoder.VideoEncoder {
}
