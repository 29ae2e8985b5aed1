// Stand-in for CameraX's video EncoderImpl (R8-renamed): stop and its surface input.
package encoding;

import android.view.Surface;

public class SurfaceEncoder {
    public SurfaceInput surfaceInput;

    public void stop() {
    }

    public interface SurfaceInput {
        void detach(Surface surface);
    }
}
