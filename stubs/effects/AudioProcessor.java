// Stand-in for CameraX's effects processor wrapper (R8-renamed): a delegate run only while active.
package effects;

import core.CameraRequest;

public class AudioProcessor {
    public boolean active;
    public Delegate delegate;

    public interface Delegate {
        void apply(CameraRequest request);
    }
}
