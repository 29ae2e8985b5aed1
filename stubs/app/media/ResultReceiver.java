// Stand-in for Media3 MediaSourceEventListener (R8-renamed): hears load events of one media period.
package app.media;

import java.io.IOException;

public interface ResultReceiver {
    void deliver(int windowIndex, FrameResult mediaPeriodId, ResultCallback data);

    default void onLoadEvent(int windowIndex, FrameResult mediaPeriodId, LoadInfo loadInfo, ResultCallback data, int event) {
    }

    default void onLoadError(int windowIndex, FrameResult mediaPeriodId, LoadInfo loadInfo, ResultCallback data, IOException error, boolean wasCanceled) {
    }
}
