// Stand-in for CameraX's AudioSource (R8-renamed): its state, callback executor and callback.
package audio;

import java.util.concurrent.Executor;

import recorder.RecorderCallback;

public class AudioStreamSession {
    public Object state = 0;
    public Executor executor;
    public RecorderCallback callback;
}
