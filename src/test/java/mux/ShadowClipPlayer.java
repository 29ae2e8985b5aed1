// Robolectric host for MediaPlayer: plays clips in the stand-ins' container (mux.FrameContainer), showing each frame on the surface.
package mux;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

/**
 * Robolectric's player keeps the clock, the states, seeking, completion and the listeners; this adds what a
 * recorded clip says: its duration, its size and the frame to show at each moment.
 */
@Implements(MediaPlayer.class)
public class ShadowClipPlayer extends ShadowMediaPlayer {
    /**
     * Null until setDataSource has read a clip; while it is null, the size getters fall back to
     * the parent's.
     */
    private FrameContainer clip;
    /**
     * Width and height come from the first frame. They stay 0 for a clip without frames or one
     * whose first frame does not decode.
     */
    private int width;
    private int height;
    /**
     * Set by setSurface; show draws on it only while it is valid.
     */
    private Surface surface;
    private Bitmap currentFrame;

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        // A missing or unreadable clip throws here, as a real source would.
        clip = FrameContainer.read(context, uri);
        if (clip.size() > 0) {
            Bitmap first = clip.frame(0);
            width = first == null ? 0 : first.getWidth();
            height = first == null ? 0 : first.getHeight();
        }
        // Times are converted from microseconds to milliseconds by truncation: a 2,000,000 µs clip
        // lasts 2000 ms, and a frame at 33,333 µs fires at 33 ms.
        MediaInfo info = new MediaInfo((int) (clip.durationUs / 1000), 0);
        for (int i = 0; i < clip.size(); i++) {
            // The index is copied into an effectively final local so that each scheduled event
            // shows its own frame.
            int index = i;
            info.scheduleEventAtOffset((int) (clip.timesUs.get(i) / 1000), (player, shadow) -> ((ShadowClipPlayer) shadow).show(index));
        }
        // The info is registered under the same data source before super.setDataSource runs, so
        // the parent finds this clip's duration and events there.
        addMediaInfo(DataSource.toDataSource(context, uri), info);
        super.setDataSource(context, uri);
    }

    @Implementation
    protected void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Implementation
    @Override
    protected int getVideoWidth() {
        return clip == null ? super.getVideoWidth() : width;
    }

    @Implementation
    @Override
    protected int getVideoHeight() {
        return clip == null ? super.getVideoHeight() : height;
    }

    /** The frame the player shows now, or null before the first one. */
    public Bitmap getCurrentFrame() {
        return currentFrame;
    }

    /**
     * Runs when the parent's clock reaches a frame's offset. An undecodable frame reports an error
     * and leaves the last frame showing.
     */
    private void show(int index) {
        Bitmap frame = clip.frame(index);
        if (frame == null) {
            // A frame that does not decode.
            invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
            return;
        }
        currentFrame = frame;
        // The frame is drawn at the surface's origin, unscaled; with no valid surface only
        // currentFrame changes.
        if (surface != null && surface.isValid()) {
            Canvas canvas = surface.lockCanvas(null);
            canvas.drawBitmap(frame, 0, 0, null);
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
