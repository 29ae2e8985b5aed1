// Stand-in for CameraX's SurfaceProcessorWithExecutor (R8-renamed): a delegate run only while active.
package preview;

import core.CameraRequest;

public class PreviewProcessor {
    public boolean active;
    public Delegate delegate;

    public interface Delegate {
        void apply(CameraRequest request);
    }
}
