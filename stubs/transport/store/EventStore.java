// Stand-in for datatransport's EventStore interface.
package transport.store;

public interface EventStore {
}
