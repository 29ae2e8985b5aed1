// Stand-in for CameraX Preview.SurfaceProvider (R8 short name x.d0_2).
package x;

import android.graphics.Bitmap;

/**
 * The library hands a provider a Surface to draw into; this stand-in hands it each preview frame
 * as a Bitmap instead (shared: a provider that changes it draws on a copy).
 */
public interface d0_2 {
    void onFrame(Bitmap frame);
}
