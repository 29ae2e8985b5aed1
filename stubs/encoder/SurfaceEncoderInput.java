// Stand-in for CameraX EncoderImpl's SurfaceInput (R8-renamed): a surface can be detached from it.
package encoder;

import android.view.Surface;

public class SurfaceEncoderInput {
    public void detach(Surface surface) {
    }
}
