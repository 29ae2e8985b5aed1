// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): the owner's Lifecycle, moved by handleLifecycleEvent.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /**
     * The owner is held strongly here; androidx's registry keeps only a weak reference to it.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver under its renamed name. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState entry = new ObserverState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        entry.sync(owner, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * There is no main-thread check here, and no guard against going from INITIALIZED to
     * DESTROYED, which androidx rejects with IllegalStateException; here such observers stay
     * INITIALIZED, since downFrom gives null.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (ObserverState entry : observers.values().toArray(new ObserverState[0])) {
            if (observers.containsKey(entry.key)) {
                entry.sync(owner, state);
            }
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private static final class ObserverState {
        final LifecycleObserver key;
        final LifecycleEventObserver observer;
        State state;

        ObserverState(LifecycleObserver key, State state) {
            this.key = key;
            this.observer = Lifecycling.lifecycleEventObserver(key);
            this.state = state;
        }

        /** Sends the events, one step at a time, that bring this observer to target. */
        void sync(LifecycleOwner owner, State target) {
            while (state != target) {
                Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
                if (event == null) {
                    return;
                }
                state = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}
