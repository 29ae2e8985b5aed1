// Stand-in name for CameraX Recording; video.ActiveRecording is the implementation.
package video;

/**
 * No pause or resume.
 */
public interface RecordingHandle extends AutoCloseable {
    void stop();

    @Override
    void close();
}
