// Stand-in for datatransport's TransportBackend as the backend registry hands it out.
package transport.backend;

public interface Backend {
}
