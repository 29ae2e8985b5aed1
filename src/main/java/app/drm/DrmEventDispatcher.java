/*
 * Fans load events out to registered listeners. Each notify method walks the listener entries and,
 * through HandlerUtils.postOrRun, gives that listener's handler a task built from this dispatcher,
 * the listener and the event data. The dispatcher carries the window index and media period id, so
 * the tasks can read them from it. A CopyOnWriteArrayList iterator walks a snapshot, so listeners
 * added or removed during a notification neither throw nor change that pass.
 */
package app.drm;

import app.handlers.HandlerUtils;
import app.media.FrameResult;
import app.media.ListenerEntry;
import app.media.LoadInfo;
import app.media.MediaEventTask;
import app.media.ResultCallback;
import app.media.ResultReceiver;
import app.tasks.ErrorTaskRunnable;
import app.tasks.TaskRunnable;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DrmEventDispatcher {
    /**
     * Holds ListenerEntry objects, each pairing a listener with the handler its events go to.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final FrameResult mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, FrameResult frameResult) {
        this.listeners = copyOnWriteArrayList;
        this.windowIndex = i;
        this.mediaPeriodId = frameResult;
    }

    public final void notifyLoadStarted(ResultCallback resultCallback) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // The trailing int selects which event the task delivers; the same task classes serve
            // several methods with different values.
            HandlerUtils.postOrRun(entry.handler, new TaskRunnable(this, entry.listener, resultCallback, 6));
        }
    }

    public final void notifyLoadCompleted(LoadInfo loadInfo, ResultCallback resultCallback) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // Casts the listener to ResultReceiver, so every listener reached by this method,
            // notifyLoadCanceled and notifyUpstreamDiscarded must implement it, or a
            // ClassCastException is thrown.
            HandlerUtils.postOrRun(entry.handler, new MediaEventTask(this, (ResultReceiver) entry.listener, loadInfo, resultCallback, 2));
        }
    }

    public final void notifyLoadCanceled(LoadInfo loadInfo, ResultCallback resultCallback) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            HandlerUtils.postOrRun(entry.handler, new MediaEventTask(this, (ResultReceiver) entry.listener, loadInfo, resultCallback, 1));
        }
    }

    public final void notifyLoadError(LoadInfo loadInfo, ResultCallback resultCallback, IOException iOException, boolean z) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // Passes the IOException and the boolean flag through unchanged to each listener's
            // task.
            HandlerUtils.postOrRun(entry.handler, new ErrorTaskRunnable(this, entry.listener, loadInfo, resultCallback, iOException, z, 1));
        }
    }

    public final void notifyUpstreamDiscarded(LoadInfo loadInfo, ResultCallback resultCallback) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            HandlerUtils.postOrRun(entry.handler, new MediaEventTask(this, (ResultReceiver) entry.listener, loadInfo, resultCallback, 0));
        }
    }
}
