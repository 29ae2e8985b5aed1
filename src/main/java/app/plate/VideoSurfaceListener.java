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
import core.UnitValue;
import intrinsics.NullChecks;
import runtime.IntStateHolder;
import runtime.MutableStateHolder;

// Opens the clip player onto a TextureView once its surface is
// available and prepares it asynchronously. A failure while opening
// shows a message.
public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * This listener only configures the player. Nothing here releases it.
     */
    public final MediaPlayer player;
    public final Context context;
    public final ClipMeta clip;
    public final IntStateHolder readyState;
    public final IntStateHolder widthState;
    public final IntStateHolder heightState;
    public final MutableStateHolder errorMessage;
    public final MutableStateHolder completionState;
    public final MutableStateHolder openError;

    public VideoSurfaceListener(MediaPlayer mediaPlayer, Context context, ClipMeta clipMeta, IntStateHolder intStateHolderD, IntStateHolder intStateHolderD2, IntStateHolder intStateHolderD3, MutableStateHolder mutableStateHolderB, MutableStateHolder mutableStateHolderB2, MutableStateHolder mutableStateHolderB3) {
        this.player = mediaPlayer;
        this.context = context;
        this.clip = clipMeta;
        this.readyState = intStateHolderD;
        this.widthState = intStateHolderD2;
        this.heightState = intStateHolderD3;
        this.errorMessage = mutableStateHolderB;
        this.completionState = mutableStateHolderB2;
        this.openError = mutableStateHolderB3;
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int i, int i2) {
        NullChecks.requireParam("st", st);
        MediaPlayer mediaPlayer = this.player;
        Context context = this.context;
        ClipMeta clipMeta = this.clip;
        IntStateHolder intStateHolderD = this.readyState;
        IntStateHolder intStateHolderD2 = this.widthState;
        IntStateHolder intStateHolderD3 = this.heightState;
        MutableStateHolder mutableStateHolderB = this.errorMessage;
        MutableStateHolder mutableStateHolderB2 = this.completionState;
        MutableStateHolder mutableStateHolderB3 = this.openError;
        Object objA = UnitValue.INSTANCE;
        try {
            Surface surface = new Surface(st);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setDataSource(context, Uri.parse(clipMeta.uri));
            // The completion state goes both to the prepared listener and to the completion
            // listener.
            mediaPlayer.setOnPreparedListener(new PreparedSizeListener((F0.f0_2) intStateHolderD, (F0.f0_2) intStateHolderD2, (F0.f0_2) intStateHolderD3, (F0.a0_2) mutableStateHolderB, (F0.a0_2) mutableStateHolderB2));
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(mutableStateHolderB2));
            // Playback errors write to the same state as open failures below, so both show in one
            // message slot.
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(mutableStateHolderB3));
            // This returns at once. Size and readiness arrive later through the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (Throwable error) {
            // Any throwable from the steps above becomes a failure value instead of propagating.
            objA = L6.a(error);
        }
        if (Outcome.exceptionOrNull(objA) != null) {
            mutableStateHolderB3.setValue("Can't open this clip");
        }
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        NullChecks.requireParam("st", st);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int i, int i2) {
        // Size changes are ignored, and the player keeps drawing to the same surface.
        NullChecks.requireParam("st", st);
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture st) {
        NullChecks.requireParam("st", st);
    }
}
