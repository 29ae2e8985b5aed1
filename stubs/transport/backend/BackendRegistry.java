// Stand-in for datatransport's BackendRegistry: backends by name.
package transport.backend;

public interface BackendRegistry {
    Backend get(String name);
}
