// Stand-in for the Transformer's no-op ListenerSet.IterationFinishedEvent (renamed transform.ListenerEvents).
package transform;

public final class ListenerEvents {
    public void invoke(Object listener) {
    }
}
