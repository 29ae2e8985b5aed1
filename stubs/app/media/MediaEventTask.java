// Stand-in for the Media3 runnable that delivers one load event (0 upstream discarded, 1 canceled, 2 completed).
package app.media;

import app.drm.DrmEventDispatcher;

public final class MediaEventTask implements Runnable {
    public final DrmEventDispatcher dispatcher;
    public final ResultReceiver receiver;
    public final LoadInfo loadInfo;
    public final ResultCallback data;
    public final int kind;

    public MediaEventTask(DrmEventDispatcher dispatcher, ResultReceiver receiver, LoadInfo loadInfo, ResultCallback data, int kind) {
        this.dispatcher = dispatcher;
        this.receiver = receiver;
        this.loadInfo = loadInfo;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        receiver.onLoadEvent(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, data, kind);
    }
}
