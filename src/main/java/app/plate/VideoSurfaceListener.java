/*
 * Wires a MediaPlayer to a TextureView and reports playback facts through shared state holders.
 * When the surface becomes available, it attaches the player, sets the clip source and listeners,
 * then starts an asynchronous prepare. PreparedSizeListener later fills the duration, size, ready
 * and playing state, PlaybackCompletionListener updates playing, and PlayerErrorListener writes
 * openError. The other surface callbacks only check their argument.
 */
package app.plate;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import app.detect.ClipMeta;
import core.Outcome;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.IntStateHolder;
import runtime.MutableStateHolder;

// Opens the clip player onto a TextureView once its surface is
// available and prepares it asynchronously. A failure while opening
// shows a message.
public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final MediaPlayer player;
    public final Context context;
    public final ClipMeta clip;
    public final IntStateHolder durationState;
    public final IntStateHolder widthState;
    public final IntStateHolder heightState;
    public final MutableStateHolder readyState;
    public final MutableStateHolder playingState;
    public final MutableStateHolder openError;

    public VideoSurfaceListener(MediaPlayer player, Context context, ClipMeta clip, IntStateHolder durationState, IntStateHolder widthState, IntStateHolder heightState, MutableStateHolder readyState, MutableStateHolder playingState, MutableStateHolder openError) {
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
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        Intrinsics.checkNotNullParameter(st, "st");
        MediaPlayer player = this.player;
        Context context = this.context;
        ClipMeta clip = this.clip;
        IntStateHolder durationState = this.durationState;
        IntStateHolder widthState = this.widthState;
        IntStateHolder heightState = this.heightState;
        MutableStateHolder readyState = this.readyState;
        MutableStateHolder playingState = this.playingState;
        MutableStateHolder openError = this.openError;
        // outcome stays Unit on success and takes the L6.a result of a caught throwable otherwise.
        Object outcome = Unit.INSTANCE;
        try {
            Surface surface = new Surface(st);
            player.setSurface(surface);
            player.setDataSource(context, Uri.parse(clip.uri));
            // The playing state goes both to the prepared listener and to the completion
            // listener.
            player.setOnPreparedListener(new PreparedSizeListener((F0.f0_2) durationState, (F0.f0_2) widthState, (F0.f0_2) heightState, (F0.a0_2) readyState, (F0.a0_2) playingState));
            player.setOnCompletionListener(new PlaybackCompletionListener(playingState));
            // openError receives both messages: "Can't open this clip" from setup failures below
            // and "Can't play this clip" from player errors.
            player.setOnErrorListener(new PlayerErrorListener(openError));
            // prepareAsync returns at once; size, duration and readiness only appear when the
            // prepared listener runs.
            player.prepareAsync();
        } catch (Throwable error) {
            outcome = L6.a(error);
        }
        // Any throwable inside the try, from the Surface constructor through prepareAsync, ends up
        // here as one message.
        if (Outcome.exceptionOrNull(outcome) != null) {
            openError.setValue("Can't open this clip");
        }
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
        return true;
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        Intrinsics.checkNotNullParameter(st, "st");
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
    }
}
