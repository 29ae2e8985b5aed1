// Stand-in for ML Kit's telemetry request holder (R8-renamed): the event builder to send.
package app.capture;

public final class RequestHolder {
    public final Object request;
    public final int kind;
    public Object logEvent;

    public RequestHolder(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
