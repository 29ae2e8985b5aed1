// Stand-in for a CameraX indexed event/state receiver (R8-renamed).
package camimpl;

import camevent.EventInfo;

public interface StateDispatcher {
    void onIndexedEvent(int index, EventInfo event);

    void onIndexedState(int index, StateInfo state);
}
