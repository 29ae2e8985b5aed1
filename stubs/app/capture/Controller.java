// Stand-in for Media3's BitmapOverlay (renamed app.capture.Controller): supplies the bitmap drawn over each frame.
package app.capture;

import android.graphics.Bitmap;

public abstract class Controller {
    /** BitmapOverlay.getBitmap(presentationTimeUs): the time is the frame's, from the clip's start. */
    public abstract Bitmap frameAt(long presentationTimeUs);
}
