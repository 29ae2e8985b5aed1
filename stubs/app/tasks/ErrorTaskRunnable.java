// Stand-in for the Media3 runnable that delivers a load error to a listener.
package app.tasks;

import java.io.IOException;

import app.drm.DrmEventDispatcher;
import app.media.LoadInfo;
import app.media.ResultCallback;
import app.media.ResultReceiver;

public final class ErrorTaskRunnable implements Runnable {
    public final DrmEventDispatcher dispatcher;
    public final Object listener;
    public final LoadInfo loadInfo;
    public final ResultCallback data;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public ErrorTaskRunnable(DrmEventDispatcher dispatcher, Object listener, LoadInfo loadInfo, ResultCallback data, IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ResultReceiver) listener).onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, data, error, wasCanceled);
    }
}
