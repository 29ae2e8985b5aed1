// Stand-in name for CameraX Recorder; recorder.VideoRecorder is the implementation and extends it.
package video;

/**
 * Abstract, where the library's Recorder is a final class.
 */
public abstract class VideoRecorder {
    /** The first encoder error; later ones are ignored (the error Consumer of ClipFinishedConsumer). */
    public Throwable error;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    /** Called once after the first encoder error is stored. */
    public void onFailure() {
    }
}
