// Stand-in name for CameraX's EncodeException (see encoder.EncodeError).
package errors;

public class EncodeError extends encoder.EncodeError {
    public EncodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
