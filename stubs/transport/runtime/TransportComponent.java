// Stand-in for datatransport's Dagger component interface that TransportRuntime implements.
package transport.runtime;

public interface TransportComponent {
}
