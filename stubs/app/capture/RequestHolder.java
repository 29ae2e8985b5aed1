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

    /** The same R8 name also stands for Compose's text-selection clicks counter, built from the view configuration. */
    public RequestHolder(q1.M0_2 viewConfiguration) {
        this(viewConfiguration, 0);
    }
}
