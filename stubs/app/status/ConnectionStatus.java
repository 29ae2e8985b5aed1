// Stand-in for Play services' ConnectionResult (R8-renamed): an error code.
package app.status;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
