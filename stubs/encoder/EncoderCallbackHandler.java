// Stand-in for CameraX EncoderImpl's callback holder (R8-renamed).
package encoder;

public class EncoderCallbackHandler {
    public VideoEncoder encoder;
}
