/*
 * Runs one of two jobs chosen by kind, with its four inputs held as untyped fields. Kind 0 copies
 * the content behind a URI into a file through the activity's content resolver, then tells the
 * guard the copy finished. Any other kind may pause a playing MediaPlayer, then flips the
 * settings' saving flag. Failures from either job are rethrown unchanged.
 */
package app.plate;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.norlanor.calverel.ui.MainActivity;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import state.MutableStateHolder;

import functions.NoArgFunction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class MediaCopyTask implements NoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Argument order matters: kind 0 expects the activity, URI, guard and file; other kinds expect
     * the player, settings, active state and playing state.
     */
    public MediaCopyTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        try {
            final Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // Copies the shared video into the given file.
                    final Context context = (MainActivity) this.first;
                    final Uri uri = (Uri) this.second;
                    final LargeFileGuard guard = (LargeFileGuard) this.third;
                    final File file = (File) this.fourth;
                    final InputStream input = context.getContentResolver().openInputStream(uri);
                    // A null stream from the resolver fails here, before the output file is
                    // opened.
                    Intrinsics.checkNotNull(input);
                    // On a copy failure each stream is passed with the error to CloseableKt.closeFinally, output
                    // first, then input, before the error propagates. On success both are closed
                    // explicitly in the same order.
                    try {
                        final FileOutputStream output = new FileOutputStream(file);
                        try {
                            // Copies with Kotlin's default buffer size until the input is
                            // exhausted.
                            ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(output, e);
                            }
                        }
                        output.close();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(input, e);
                        }
                    }
                    input.close();
                    // Reached only after both streams are closed, so the guard is told only once
                    // the copy has completed.
                    guard.onCopied(file, Boolean.FALSE);
                    return unit;
                }
                default: {
                    // Pauses running playback if asked to, then toggles the saving flag.
                    final MediaPlayer player = (MediaPlayer) this.first;
                    final SettingsState settingsState = (SettingsState) this.second;
                    final MutableStateHolder activeState = (MutableStateHolder) this.third;
                    final MutableStateHolder playingState = (MutableStateHolder) this.fourth;
                    // Pausing requires both the active flag and actual playback; the playing state
                    // is then set to false to match the player.
                    if (ClipPlayer.isTrue(activeState) && player.isPlaying()) {
                        player.pause();
                        ClipPlayer.setBoolean(playingState, false);
                    }
                    // The saving flag flips on every call, whether or not playback was paused.
                    settingsState.setSaving(!settingsState.getSaving());
                    return unit;
                }
            }
        } catch (Throwable e) {
            // Rethrows the original throwable, checked ones included, without wrapping.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
