// Stand-in for CameraX's EncoderCallback (R8-renamed): the encoder's error channel.
package encoder;

public interface EventChannel {
    void emit(EncodeError error);
}
