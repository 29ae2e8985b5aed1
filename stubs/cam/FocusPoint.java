// Stand-in for CameraX MeteringPoint under its renamed name: a point in 0..1 frame coordinates.
package cam;

import android.util.Rational;

public final class FocusPoint {
    public float x;
    public float y;
    /** The surface aspect ratio the point was made for; null for the frame's own. */
    public Rational size;

    @Override
    public String toString() {
        return "FocusPoint(" + x + ", " + y + ")";
    }
}
