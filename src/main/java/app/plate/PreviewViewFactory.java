/*
 * Creates a new TextureView from a given Context. Its surface texture listener is a
 * VideoSurfaceListener built from the player, context, clip and six state holders captured at
 * construction. The factory keeps no reference to the views it returns, so each call yields a
 * separate view and listener that share the same player and state holders.
 */
package app.plate;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;

import app.detect.ClipMeta;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewViewFactory implements W4.c_2 {
    public final MediaPlayer player;
    public final Context context;
    public final ClipMeta clip;
    public final F0.f0_2 durationState;
    public final F0.f0_2 widthState;
    public final F0.f0_2 heightState;
    public final F0.a0_2 readyState;
    public final F0.a0_2 playingState;
    public final F0.a0_2 openError;

    public PreviewViewFactory(MediaPlayer player, Context context, ClipMeta clip, F0.f0_2 durationState, F0.f0_2 widthState, F0.f0_2 heightState, F0.a0_2 readyState, F0.a0_2 playingState, F0.a0_2 openError) {
        this.player = player;
        this.context = context;
        this.clip = clip;
        this.durationState = durationState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.readyState = readyState;
        this.playingState = playingState;
        this.openError = openError;
    }

    @Override
    public final Object c(Object p0) {
        // The view is built from cx, the argument, while the listener receives the stored context,
        // so the two contexts can differ.
        Context cx = (Context) p0;
        Intrinsics.checkNotNullParameter(cx, "cx");
        TextureView textureView = new TextureView(cx);
        VideoSurfaceListener listener = new VideoSurfaceListener(
                player, context, clip, durationState, widthState, heightState,
                readyState, playingState, openError
        );
        // The listener is set before the view is returned, so it is in place before any caller can
        // attach the view.
        textureView.setSurfaceTextureListener(listener);
        return textureView;
    }
}
