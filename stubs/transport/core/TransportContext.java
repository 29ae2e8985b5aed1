// Stand-in name for datatransport's TransportContext (see transport.TransportContext).
package transport.core;

public abstract class TransportContext extends transport.TransportContext {
}
