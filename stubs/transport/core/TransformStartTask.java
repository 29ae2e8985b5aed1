// Stand-in for datatransport's TransportRuntime; only its class name is used (as a logger name).
package transport.core;

public final class TransformStartTask {
    private TransformStartTask() {
    }
}
