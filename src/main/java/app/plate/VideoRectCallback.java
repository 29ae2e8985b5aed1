package app.plate;

import android.graphics.RectF;
import android.media.MediaPlayer;
import app.detect.ClipMeta;
import app.detect.Zoom;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.C6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.F6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

/**
 * Maps a rectangle drawn on screen into content coordinates. It reports that rectangle to the
 * listener together with the current playback position.
 */
public final class VideoRectCallback implements W4.c_2 {
    public final SettingsState $viewModel;
    public final RecordingListener $callbacks;
    public final ClipMeta $track;
    public final F0.f0_2 $contentWidth$delegate;
    public final F0.f0_2 $contentHeight$delegate;
    public final F0.a0_2 $transform$delegate;
    public final F0.a0_2 $containerSize$delegate;
    public final MediaPlayer $player;

    public VideoRectCallback(SettingsState settingsState, RecordingListener recordingListener, ClipMeta clipMeta, F0.f0_2 contentWidth, F0.f0_2 contentHeight, F0.a0_2 transform, F0.a0_2 containerSize, MediaPlayer mediaPlayer) {
        this.$viewModel = settingsState;
        this.$callbacks = recordingListener;
        this.$track = clipMeta;
        this.$contentWidth$delegate = contentWidth;
        this.$contentHeight$delegate = contentHeight;
        this.$transform$delegate = transform;
        this.$containerSize$delegate = containerSize;
        this.$player = mediaPlayer;
    }

    @Override
    public final Object c(Object selection) {
        MediaPlayer player = this.$player;
        RectF viewRect = (RectF) selection;
        X4.j_2.e("r", viewRect);
        this.$viewModel.setSaving(false);
        // Float division, so 1920 over 1080 gives about 1.78. A zero height yields Infinity or NaN
        // instead of throwing.
        float aspectRatio = (float) this.$contentWidth$delegate.h() / this.$contentHeight$delegate.h();
        // The container size is packed with one dimension in the high 32 bits and the other in the
        // low 32. For example, 0x00000780_00000438 yields 1920 and 1080.
        I4.g_2 topLeft = C6.a(viewRect.left, viewRect.top, (Zoom) ((F0.Q0_2) this.$transform$delegate).getValue(), (int) (F6.c(this.$containerSize$delegate) >> 32), (int) (((M1.l_2) this.$containerSize$delegate.getValue()).a & 4294967295L), aspectRatio);
        float left = ((Number) topLeft.N).floatValue();
        float top = ((Number) topLeft.O).floatValue();
        // The bottom-right corner goes through the same transform, container size and ratio as the
        // top-left, so both corners share one mapping.
        I4.g_2 bottomRight = C6.a(viewRect.right, viewRect.bottom, (Zoom) ((F0.Q0_2) this.$transform$delegate).getValue(), (int) (((M1.l_2) this.$containerSize$delegate.getValue()).a >> 32), (int) (((M1.l_2) this.$containerSize$delegate.getValue()).a & 4294967295L), aspectRatio);
        float right = ((Number) bottomRight.N).floatValue();
        float bottom = ((Number) bottomRight.O).floatValue();
        Object positionResult;
        // MediaPlayer throws when asked for its position in an invalid state. Any Throwable
        // becomes an I4.i_2 value, which is replaced by 0 so the region is still reported.
        try {
            positionResult = Long.valueOf(player.getCurrentPosition());
        } catch (Throwable th) {
            positionResult = L6.a(th);
        }
        Long fallback = 0L;
        long position = ((Number) (positionResult instanceof I4.i_2 ? fallback : positionResult)).longValue();
        RectF frameRect = new RectF(left, top, right, bottom);
        this.$callbacks.onRegionSelected(this.$track, position, frameRect);
        return I4.n_2.a;
    }
}
