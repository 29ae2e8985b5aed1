// Stand-in for Media3's video Effect (GlEffect): here an effect turns one decoded frame into the frame written out.
package effect;

import android.graphics.Bitmap;

public interface Effect {
    /**
     * Works on one Bitmap per frame here; Media3 effects run as GL shader programs.
     */
    Bitmap apply(Bitmap frame, long presentationTimeUs);
}
