package app.plate;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;

import app.detect.ClipMeta;

/**
 * Builds a new TextureView on every call to c. Each view gets its own VideoSurfaceListener, which
 * carries all nine constructor values.
 */
public final class PreviewViewFactory implements W4.c_2 {
    public final MediaPlayer player;
    public final Context context;
    public final ClipMeta clip;
    public final F0.f0_2 windowBounds;
    public final F0.f0_2 surfaceSize;
    public final F0.f0_2 surfaceSize2;
    public final F0.a0_2 clipSize;
    public final F0.a0_2 zoomTransform;
    public final F0.a0_2 zoomBounds;

    public PreviewViewFactory(MediaPlayer player, Context context, ClipMeta clip, F0.f0_2 windowBounds, F0.f0_2 surfaceSize, F0.f0_2 surfaceSize2, F0.a0_2 clipSize, F0.a0_2 zoomTransform, F0.a0_2 zoomBounds) {
        this.player = player;
        this.context = context;
        this.clip = clip;
        this.windowBounds = windowBounds;
        this.surfaceSize = surfaceSize;
        this.surfaceSize2 = surfaceSize2;
        this.clipSize = clipSize;
        this.zoomTransform = zoomTransform;
        this.zoomBounds = zoomBounds;
    }

    @Override
    public final Object c(Object p0) {
        Context cx = (Context) p0;
        X4.j_2.e("cx", cx);
        // The view is created from the Context passed to c. The stored context field goes only to
        // the listener.
        TextureView textureView = new TextureView(cx);
        VideoSurfaceListener listener = new VideoSurfaceListener(
                player, context, clip, windowBounds, surfaceSize, surfaceSize2,
                clipSize, zoomTransform, zoomBounds
        );
        // The listener is set before the view is returned, so it is already in place when the view
        // is attached and its surface becomes available.
        textureView.setSurfaceTextureListener(listener);
        return textureView;
    }
}
