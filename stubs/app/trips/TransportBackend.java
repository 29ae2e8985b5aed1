// Stand-in for datatransport's TransportBackend.decorate (R8-renamed).
package app.trips;

import transport.backend.Backend;
import transport.core.EventCallback;

public interface TransportBackend extends Backend {
    EventCallback encode(EventCallback event);
}
