// Stand-in for datatransport's TransportContext: the backend an event goes to.
package transport;

public abstract class TransportContext {
    public String backendName;
}
