// Robolectric host for MediaMetadataRetriever: reads clips in the stand-ins' container (mux.FrameContainer).
package mux;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.IOException;

@Implements(MediaMetadataRetriever.class)
public class ShadowClipRetriever extends ShadowMediaMetadataRetriever {
    /**
     * Null until setDataSource has read a clip; while it is null, every override falls back to
     * Robolectric's own retriever.
     */
    private FrameContainer clip;
    /**
     * The first frame, decoded once when the source is set. It is null for an empty clip or an
     * undecodable first frame, and width and height then have no value.
     */
    private Bitmap first;

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        try {
            clip = FrameContainer.read(context, uri);
        } catch (IOException e) {
            // The overridden method declares no IOException, so a read failure leaves as an
            // unchecked exception that carries it.
            throw new IllegalArgumentException(e);
        }
        first = clip.size() == 0 ? null : clip.frame(0);
    }

    @Implementation
    @Override
    protected String extractMetadata(int key) {
        if (clip == null) {
            return super.extractMetadata(key);
        }
        switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                // Milliseconds, truncated: 1,999,999 µs gives "1999".
                return String.valueOf(clip.durationUs / 1000);
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return first == null ? null : String.valueOf(first.getWidth());
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return first == null ? null : String.valueOf(first.getHeight());
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                // Rotation is always 0 and video is always reported present, even for an empty
                // clip.
                return "0";
            case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO:
                return "yes";
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT:
                return String.valueOf(clip.size());
            default:
                // Every other key has no value.
                return null;
        }
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        if (clip == null) {
            return super.getFrameAtTime(timeUs, option);
        }
        // The frame nearest to timeUs, whatever the option asks (every frame is a sync frame here).
        int index = clip.indexAt(timeUs);
        // Steps to the next frame only when it is strictly closer. With frames at 0 and 40,000 µs
        // and index 0 for 30,000, the next frame is 10,000 away against 30,000, so frame 1 is
        // returned; on a tie the earlier frame wins.
        if (index >= 0 && index + 1 < clip.size() && clip.timesUs.get(index + 1) - timeUs < timeUs - clip.timesUs.get(index)) {
            index++;
        }
        return index < 0 ? null : clip.frame(index);
    }

    @Implementation
    @Override
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
        Bitmap frame = getFrameAtTime(timeUs, option);
        if (clip == null || frame == null) {
            return frame;
        }
        // Fits within both bounds while keeping the aspect ratio: 640x480 into 320x320 gives
        // min(0.5, 0.667) = 0.5, so 320x240.
        float scale = Math.min((float) dstWidth / frame.getWidth(), (float) dstHeight / frame.getHeight());
        // Each side is rounded and kept at least 1 pixel, so a very thin frame still scales to a
        // valid bitmap.
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)), Math.max(1, Math.round(frame.getHeight() * scale)), true);
    }
}
