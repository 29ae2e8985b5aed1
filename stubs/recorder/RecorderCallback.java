// Stand-in for CameraX AudioSource's callback (R8-renamed).
package recorder;

public interface RecorderCallback {
}
