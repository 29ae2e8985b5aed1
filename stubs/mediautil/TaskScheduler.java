// Stand-in for Media3's ListenerSet (renamed mediautil.TaskScheduler): listeners are called on the given looper.
package mediautil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import transform.ListenerEvents;

public final class TaskScheduler<T> {
    public final Looper looper;
    public final Clock clock;
    public final ListenerEvents iterationFinished;
    public final Handler handler;
    public final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public TaskScheduler(Looper looper, Clock clock, ListenerEvents iterationFinished) {
        this.looper = looper;
        this.clock = clock;
        this.iterationFinished = iterationFinished;
        this.handler = new Handler(looper);
    }

    public void add(T listener) {
        listeners.add(listener);
    }

    /** Posts the event to every listener on the looper thread. */
    public void sendEvent(Consumer<T> event) {
        // Media3's ListenerSet runs sent events at once on the looper thread; here each event is
        // posted, so it runs later.
        handler.post(() -> {
            for (T listener : listeners) {
                event.accept(listener);
                iterationFinished.invoke(listener);
            }
        });
    }
}
