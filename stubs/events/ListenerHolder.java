// Stand-in for Media3 ListenerSet.ListenerHolder (R8-renamed): a listener and its pending event flags.
package events;

import java.util.HashSet;
import java.util.Set;

public class ListenerHolder {
    public final Object listener;
    public final Set<Integer> flags = new HashSet<>();
    public boolean released;
    public boolean pending;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
