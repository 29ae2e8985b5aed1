// Stand-in for datatransport's EncodingException.
package encoding;

public class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }
}
