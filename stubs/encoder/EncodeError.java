// Stand-in for CameraX's EncodeException (R8-renamed).
package encoder;

public class EncodeError extends Exception {
    public EncodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
