// Stand-in for datatransport's EventInternal: an event on its way to a backend.
package transport.core;

public abstract class EventCallback {
}
