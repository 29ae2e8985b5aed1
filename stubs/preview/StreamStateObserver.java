// Stand-in for CameraX's PreviewStreamStateObserver (R8-renamed): the last state posted.
package preview;

public class StreamStateObserver {
    public volatile StreamState state = StreamState.IDLE;

    public void postState(StreamState state) {
        this.state = state;
    }
}
