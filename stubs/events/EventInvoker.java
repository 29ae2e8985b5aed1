// Stand-in for Media3 ListenerSet.Event (R8-renamed): invoked once per listener.
package events;

public interface EventInvoker {
    void invoke(Object listener);
}
