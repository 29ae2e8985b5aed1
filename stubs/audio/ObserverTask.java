// Stand-in for the CameraX runnable that hands an observer the current value (kind 9).
package audio;

import impl.ObserverKey;
import timing.TimestampSource;

public final class ObserverTask implements Runnable {
    public final ObserverKey observer;
    public final TimestampSource source;
    public final int kind;

    public ObserverTask(ObserverKey observer, TimestampSource source, int kind) {
        this.observer = observer;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        observer.onNewData(source.value);
    }
}
