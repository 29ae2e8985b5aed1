/*
 * Composable pieces for clip playback and the feed, plus small state accessors. playerDialog
 * remembers a MediaPlayer and six states for each clip and hands them to a Body, which lays out
 * the dialog. Body passes them on to SurfaceFactory, VideoSurfaceListener, the tap and drag
 * handlers and PlayPauseToggle, so all of these act on one shared player and its states.
 * feedScreen wraps a remembered FeedSetup and feedForm wraps a ResultScreen. formatTime turns
 * playback milliseconds into the text shown under the video.
 */
package app.plate;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;

import java.util.Locale;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import app.calverel.glue.FeedSetup;
import app.detect.ClipMeta;
import app.detect.VehicleInfo;
import app.detect.Zoom;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;

/** The clip player, the feed screen and form, and the small state helpers they share. */
public final class ClipPlayer {
    /**
     * The open clip: its name, the video (played by a MediaPlayer on a TextureView, started as soon
     * as it is prepared; a tap plays or pauses it, a rectangle dragged over it reads the plate in it), a play/pause button, the length or the open error, the clip's action
     * row, a plate read from the clip, and Close, which calls onDismiss. The player is released
     * when the dialog leaves.
     */
    public static final void playerDialog(ClipMeta clip, MainViewModel u, RecordingListener listener, W4.a_2 onDismiss,
            F0.p_2 composer, int changed) {
        composer.U(-1127383190);
        int dirty = changed | (composer.h(clip) ? 4 : 2) | (composer.h(u) ? 32 : 16)
                | (composer.j(listener) ? 256 : 128) | (composer.j(onDismiss) ? 2048 : 1024);
        // This is the same skip test as AreaSelection.clipReadCard: all four arguments gave their
        // smaller flag value and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            F0.V empty = F0.k_2.a;
            // The player and its states are remembered against the clip, so another clip gets a
            // fresh player.
            composer.T(-1746271574);
            // When the clip's field reads exactly 4, every slot below is rebuilt, even one that is
            // already held.
            boolean clipChanged = (dirty & 0xe) == 4;
            Object remembered = composer.I();
            if (clipChanged || remembered == empty) {
                remembered = F0.b_2.n(new MediaPlayer());
                composer.d0(remembered);
            }
            F0.a0_2 playerState = (F0.a0_2) remembered;
            Object remembered1 = composer.I();
            if (clipChanged || remembered1 == empty) {
                // Duration starts at 0 ms, and width and height start at 1, so the aspect is 1 and
                // nothing divides by zero before the video reports its size.
                remembered1 = new F0.f0_2(0);
                composer.d0(remembered1);
            }
            F0.f0_2 durationState = (F0.f0_2) remembered1;
            Object remembered2 = composer.I();
            if (clipChanged || remembered2 == empty) {
                remembered2 = new F0.f0_2(1);
                composer.d0(remembered2);
            }
            F0.f0_2 widthState = (F0.f0_2) remembered2;
            Object remembered3 = composer.I();
            if (clipChanged || remembered3 == empty) {
                remembered3 = new F0.f0_2(1);
                composer.d0(remembered3);
            }
            F0.f0_2 heightState = (F0.f0_2) remembered3;
            Object remembered4 = composer.I();
            if (clipChanged || remembered4 == empty) {
                // ready and playing both start false and the error starts null, so the status line
                // first reads "Opening…".
                remembered4 = F0.b_2.n(Boolean.FALSE);
                composer.d0(remembered4);
            }
            F0.a0_2 readyState = (F0.a0_2) remembered4;
            Object remembered5 = composer.I();
            if (clipChanged || remembered5 == empty) {
                remembered5 = F0.b_2.n(Boolean.FALSE);
                composer.d0(remembered5);
            }
            F0.a0_2 playingState = (F0.a0_2) remembered5;
            Object remembered6 = composer.I();
            if (clipChanged || remembered6 == empty) {
                remembered6 = F0.b_2.n(null);
                composer.d0(remembered6);
            }
            F0.a0_2 openError = (F0.a0_2) remembered6;
            composer.q(false);
            MediaPlayer player = (MediaPlayer) playerState.getValue();
            // Stops and releases the player once the dialog is gone or shows another clip.
            F0.b_2.c(player, new app.detect.DispatchFunction(5, player), composer);
            R0.m_2 modifier = R0.m_2.a;
            N0.e_2 title = N0.j_2.d(-1120472455, new TextLabelLambda(clip.name, 0), composer);
            N0.e_2 body = N0.j_2.d(1528047396, new Body(clip, u, listener, player, durationState, widthState,
                    heightState, readyState, playingState, openError), composer);
            // This is a kind-1 Body: a text button labelled "Close" that calls onDismiss.
            // onDismiss is also passed as the dialog's first argument.
            N0.e_2 close = N0.j_2.d(-906282307, new Body(onDismiss, "Close"), composer);
            C0.y0_2.a(onDismiss, close, modifier, null, title, body, null, AppColors.surface, 0L, 0L, 0L, 0.0F, null,
                    composer, 0);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // listener is cast to Controller here, as in clipReadCard, so it must be a Controller
            // once a scope exists.
            scope.d = new UploadStep(clip, u, (Controller) listener, onDismiss, changed);
        }
    }

    /** Whether a Boolean state holds true. */
    public static final boolean isTrue(androidx.compose.runtime.MutableState state) {
        // Unboxing throws NullPointerException if the state holds null, so only states that always
        // hold a Boolean may be passed.
        return (Boolean) state.getValue();
    }

    /** The packed size (width in the high 32 bits, height in the low 32) a size state holds. */
    public static final long packedSize(androidx.compose.runtime.MutableState state) {
        // The state must hold an M1.l_2; any other value fails the cast.
        return ((M1.l_2) state.getValue()).a;
    }

    /** Sets a Boolean state. */
    public static final void setBoolean(androidx.compose.runtime.MutableState state, boolean value) {
        // value is boxed to a Boolean before it is stored.
        state.setValue(value);
    }

    /**
     * The feed screen: the feed web page full size, signed in with the given token (FeedSetup
     * sets it as the page's cookie when it is not empty).
     */
    public static final void feedScreen(String token, androidx.compose.runtime.Composer composerArg, int changed) {
        F0.p_2 composer = (F0.p_2) composerArg;
        composer.U(-1417093514);
        // As in AppTheme.theme, the token's bits are added only when bits 1–2 of changed are
        // clear.
        int dirty = (changed & 6) == 0 ? changed | (composer.h(token) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(5004770);
            boolean tokenChanged = (dirty & 0xe) == 4;
            Object remembered = composer.I();
            // A new FeedSetup is built only when the token's field reads 4 or the held value is
            // F0.k_2.a; otherwise the same setup is reused across runs.
            if (tokenChanged || remembered == F0.k_2.a) {
                remembered = new FeedSetup(token, 2);
                composer.d0(remembered);
            }
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.b(remembered, androidx.compose.foundation.layout.c_2.c, null, composer,
                    48);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextSearchFunction(changed, 3, token);
        }
    }

    /** The post-to-feed form for the clip the form holds, on a card (ResultScreen draws the steps). */
    public static final void feedForm(FormState form, RecordingListener listener, F0.p_2 composer, int changed) {
        composer.U(-905421786);
        int dirty = changed | (composer.h(form) ? 4 : 2) | (composer.j(listener) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            // form is cast to UploadViewModel, so only that model may be passed as the FormState.
            N0.e_2 content = N0.j_2.d(-1357045925, new ResultScreen((UploadViewModel) form, listener, 2), composer);
            RenderHelpers.iconCard(androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.c_2.b(R0.m_2.a, 1.0F), 12), content, composer, 48, 0);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ThemedContent(changed, 0, form, listener);
        }
    }

    /** A time in ms as m:ss, e.g. 90,500 gives "1:30". */
    public static final String formatTime(int ms) {
        int seconds = Math.max(ms, 0) / 1000;
        // Negative times show as 0:00, and minutes are not folded into hours: 3,725,000 ms gives
        // "62:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The player dialog's parts: its body (kind 0), a text button (kind 1) and the play/pause tap (kind 2). */
    static final class Body implements W4.e_2, W4.a_2 {
        final int kind;
        final ClipMeta clip;
        final MainViewModel u;
        final RecordingListener listener;
        final MediaPlayer player;
        final F0.f0_2 durationState, widthState, heightState;
        final F0.a0_2 readyState, playingState, openError;
        final W4.a_2 onClick;
        final String label;

        Body(ClipMeta clip, MainViewModel u, RecordingListener listener, MediaPlayer player, F0.f0_2 durationState,
                F0.f0_2 widthState, F0.f0_2 heightState, F0.a0_2 readyState,
                F0.a0_2 playingState, F0.a0_2 openError) {
            this.kind = 0;
            this.clip = clip;
            this.u = u;
            this.listener = listener;
            this.player = player;
            this.durationState = durationState;
            this.widthState = widthState;
            this.heightState = heightState;
            this.readyState = readyState;
            this.playingState = playingState;
            this.openError = openError;
            this.onClick = null;
            this.label = null;
        }

        Body(W4.a_2 onClick, String label) {
            // A kind-1 Body carries only onClick and label, and every player field stays null. j()
            // draws it before any of those fields is read.
            this(null, null, null, null, null, null, null, null, null, null, onClick, label, 1);
        }

        private Body(ClipMeta clip, MainViewModel u, RecordingListener listener, MediaPlayer player, F0.f0_2 durationState,
                F0.f0_2 widthState, F0.f0_2 heightState, F0.a0_2 readyState,
                F0.a0_2 playingState, F0.a0_2 openError, W4.a_2 onClick, String label, int kind) {
            this.kind = kind;
            this.clip = clip;
            this.u = u;
            this.listener = listener;
            this.player = player;
            this.durationState = durationState;
            this.widthState = widthState;
            this.heightState = heightState;
            this.readyState = readyState;
            this.playingState = playingState;
            this.openError = openError;
            this.onClick = onClick;
            this.label = label;
        }

        /** The play/pause tap. */
        @Override
        public final Object d() {
            // d() ignores kind: it always builds a PlayPauseToggle over this Body's player and
            // states and calls its c with null.
            new PlayPauseToggle(player, readyState, playingState).c(null);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            F0.p_2 composer = (F0.p_2) obj;
            // When the low two bits of the second argument equal 2 and composer.y() holds, the
            // whole body is skipped.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                composer.O();
                return kotlin.Unit.INSTANCE;
            }
            R0.m_2 modifier = R0.m_2.a;
            if (kind == 1) {
                // Kind 1 draws only a text button with its label and then returns, so nothing
                // below runs for it.
                C0.y0_2.e(onClick, null, false, null, null, null,
                        N0.j_2.d(-1983104129, new TextLabelLambda(label, 1), composer), composer, 805306368);
                return kotlin.Unit.INSTANCE;
            }
            RecordingCards.node(composer, o0.t_2.a(new o0.g_2(8), R0.c_2.Z, composer, 6), modifier);
            // The video keeps the clip's aspect once its size is known (1:1 until then).
            float aspect = (float) widthState.h() / Math.max(1, heightState.h());
            // The video's zoom, its measured size and a dragged rectangle's two corners.
            composer.T(-1530379100);
            Object remembered = composer.I();
            if (remembered == F0.k_2.a) {
                // held[0] is the zoom and held[1] is the measured size, packed as width 1 and
                // height 1 (1L << 32 | 1). held[2] and held[3] are a drag's two corners and start
                // as null.
                remembered = new F0.a0_2[] {F0.b_2.n(new Zoom()), F0.b_2.n(new M1.l_2(1L << 32 | 1L)), F0.b_2.n(null),
                        F0.b_2.n(null)};
                composer.d0(remembered);
            }
            F0.a0_2[] held = (F0.a0_2[]) remembered;
            composer.q(false);
            // A tap plays or pauses; a rectangle dragged over the video reads the plate in it at this moment.
            R0.p_2 video = androidx.compose.ui.layout.a_2.e(androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 240 / Math.max(aspect, 0.5F)),
                    new StateUpdater(held[1], 4));
            // This layer is keyed on the player, so the tap handler restarts whenever the dialog
            // gets a new player.
            video = SuspendingPointerInputFilterKt.pointerInput(video, player,
                    new TapGestureHandler(held[0], held[1], player, readyState, playingState));
            // A separate pointer layer, keyed on the clip, handles drags. Here u is cast to
            // SettingsState, so the view model passed in must also be one.
            video = SuspendingPointerInputFilterKt.pointerInput(video, clip, new SelectedAreaPointerHandler(held[2],
                    held[3], new VideoRectCallback((SettingsState) u, listener, clip, widthState, heightState, held[0],
                    held[1], player)));
            // SurfaceFactory takes its player and states from this same Body, so the view and the
            // controls act on one player.
            androidx.compose.ui.viewinterop.a_2.b(new SurfaceFactory(this), video, null, composer, 0);
            RecordingCards.node(composer, o0.N_2.a(o0.j_2.a, R0.c_2.X, composer, 48), modifier);
            // This Body is passed as the callback, so its d() runs the play/pause toggle, and
            // readyState's current value goes along with it.
            C0.y0_2.c(this, null, (Boolean) readyState.getValue(), null,
                    N0.j_2.d(1070218371, new PlaybackControlsContent(2, playingState), composer), composer, 0, 8);
            String error = (String) openError.getValue();
            // An error takes precedence over everything. Otherwise a ready player shows its length
            // (95,000 ms reads "1:35") and an unready one shows "Opening…".
            String line = error != null ? error
                    : (Boolean) readyState.getValue() ? formatTime(durationState.h()) : "Opening…";
            C0.o1_2.b(line, null, error != null ? AppColors.warning : AppColors.textSecondary, e7.b(12), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.q(true);
            // The clip's buttons: report, play, post, share, lock, overlay and delete.
            RecordingCards.node(composer, o0.N_2.a(o0.j_2.a, R0.c_2.X, composer, 48), modifier);
            new ReportPanelContent(0, clip, listener).invoke(o0.P_2.INSTANCE, composer, 0);
            composer.q(true);
            // A plate read from this clip shows under it until its card is closed.
            Object read = u.uploadResult.getValue();
            composer.T(-1530377946);
            if (read instanceof VehicleInfo) {
                AreaSelection.clipReadCard((VehicleInfo) read, clip, listener, new RecordingCards.Action(9, u, null), composer, 0);
            }
            composer.q(false);
            composer.q(true);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Makes the TextureView the player draws on. */
    static final class SurfaceFactory implements W4.c_2 {
        final Body body;

        SurfaceFactory(Body body) {
            this.body = body;
        }

        @Override
        public final Object c(Object obj) {
            // The factory's argument is the Context in which the view is built.
            Context context = (Context) obj;
            Body b = body;
            TextureView view = new TextureView(context);
            // Every call makes a new TextureView and a new VideoSurfaceListener, both tied to the
            // Body's single player and its six states.
            VideoSurfaceListener surfaceListener = new VideoSurfaceListener(b.player, context, b.clip, b.durationState,
                    b.widthState, b.heightState, b.readyState, b.playingState, b.openError);
            view.setSurfaceTextureListener(surfaceListener);
            return view;
        }
    }
}
