// Stand-in for a library sink of indexed values (R8-renamed).
package listeners;

public interface EventSink {
    void send(int index, Object value);
}
