/*
 * Handles a rectangle selected in view space over a clip. It clears saving, then maps both corners
 * into frame space with PlayerPoint.toFrame, using the current Zoom, the container size and the
 * content aspect ratio. It reads the player's position and reports the track, that position and
 * the frame rectangle to onRegionSelected.
 */
package app.plate;

import android.graphics.RectF;
import android.media.MediaPlayer;
import app.detect.ClipMeta;
import app.detect.Zoom;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRectCallback implements W4.c_2 {
    public final SettingsState viewModel;
    public final RecordingListener callbacks;
    public final ClipMeta track;
    public final F0.f0_2 contentWidth;
    public final F0.f0_2 contentHeight;
    public final F0.a0_2 transform;
    public final F0.a0_2 containerSize;
    public final MediaPlayer player;

    public VideoRectCallback(SettingsState viewModel, RecordingListener callbacks, ClipMeta track, F0.f0_2 contentWidth, F0.f0_2 contentHeight, F0.a0_2 transform, F0.a0_2 containerSize, MediaPlayer player) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.track = track;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.transform = transform;
        this.containerSize = containerSize;
        this.player = player;
    }

    @Override
    public final Object c(Object selection) {
        MediaPlayer player = this.player;
        RectF viewRect = (RectF) selection;
        Intrinsics.checkNotNullParameter(viewRect, "r");
        // Saving is cleared before any mapping, so it stays cleared even if a later step throws.
        this.viewModel.setSaving(false);
        // The float cast makes this float division. Example: 1920 / 1080 gives about 1.78. A
        // height of 0 gives Infinity or NaN rather than an exception.
        float aspectRatio = (float) this.contentWidth.h() / this.contentHeight.h();
        // The container size is packed with the width in the high 32 bits and the height in the
        // low 32. Example: 1080 by 1920 is stored as (1080 << 32) | 1920.
        I4.g_2 topLeft = PlayerPoint.toFrame(viewRect.left, viewRect.top, (Zoom) ((F0.Q0_2) this.transform).getValue(), (int) (ClipPlayer.packedSize(this.containerSize) >> 32), (int) (((M1.l_2) this.containerSize.getValue()).a & 4294967295L), aspectRatio);
        float left = ((Number) topLeft.N).floatValue();
        float top = ((Number) topLeft.O).floatValue();
        // The opposite corner goes through the same mapping, so both corners use one zoom, size
        // and ratio.
        I4.g_2 bottomRight = PlayerPoint.toFrame(viewRect.right, viewRect.bottom, (Zoom) ((F0.Q0_2) this.transform).getValue(), (int) (((M1.l_2) this.containerSize.getValue()).a >> 32), (int) (((M1.l_2) this.containerSize.getValue()).a & 4294967295L), aspectRatio);
        float right = ((Number) bottomRight.N).floatValue();
        float bottom = ((Number) bottomRight.O).floatValue();
        Object positionResult;
        try {
            // Any throwable from getCurrentPosition is caught, so a player in a bad state does not
            // abort the selection.
            positionResult = Long.valueOf(player.getCurrentPosition());
        } catch (Throwable th) {
            positionResult = L6.a(th);
        }
        Long fallback = 0L;
        // If the result is an I4.i_2, the position falls back to 0. Otherwise the value read is
        // used, for example 4500.
        long position = ((Number) (positionResult instanceof I4.i_2 ? fallback : positionResult)).longValue();
        // The corners keep their mapped order and are not sorted before the RectF is built.
        RectF frameRect = new RectF(left, top, right, bottom);
        this.callbacks.onRegionSelected(this.track, position, frameRect);
        return kotlin.Unit.INSTANCE;
    }
}
