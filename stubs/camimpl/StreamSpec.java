// Stand-in for CameraX StreamSpec under its renamed name: the size a bound use case streams at.
package camimpl;

import android.util.Size;

public final class StreamSpec {
    public final Size resolution;
    /** Display rotation (Surface.ROTATION_*) the spec was built for. */
    public final int rotation;

    public StreamSpec(Size resolution, int rotation) {
        this.resolution = resolution;
        this.rotation = rotation;
    }
}
