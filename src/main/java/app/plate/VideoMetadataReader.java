/*
 * Reads a video's display width, height, duration and byte length from a content Uri.
 * MediaMetadataRetriever supplies the stream fields and the content resolver supplies the size,
 * and read simply forwards to readMetadata.
 */
package app.plate;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.mlkit.vision.text.TextRecognizer;

import java.io.IOException;

import core.FailureBox;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoMetadataReader {
    public final Context context;
    public final TextRecognizer recognizer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoMetadataReader(Context context, TextRecognizer recognizer) {
        Intrinsics.checkNotNullParameter(recognizer, "ocr");
        this.context = context;
        this.recognizer = recognizer;
    }

    // Reads the clip's size, duration and byte length. Rotation-aware so
    // rotated clips report their displayed width and height.
    public final VideoInfo readMetadata(Uri uri) throws IOException {
        Context context = this.context;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing or non-numeric duration becomes 0; width, height and rotation below fall
            // back to 0 the same way.
            Long duration = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
            long durationMs = duration != null ? duration.longValue() : 0L;
            String widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            Integer width = widthText != null ? StringsKt.toIntOrNull(widthText) : null;
            int widthPx = width != null ? width.intValue() : 0;
            String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            Integer height = heightText != null ? StringsKt.toIntOrNull(heightText) : null;
            int heightPx = height != null ? height.intValue() : 0;
            String rotationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Integer rotation = rotationText != null ? StringsKt.toIntOrNull(rotationText) : null;
            int rotationDegrees = rotation != null ? rotation.intValue() : 0;
            // Rotation 90 or 270 swaps the sides, so a 1920 by 1080 clip at 90 degrees reports
            // 1080 by 1920. Rotations 0 and 180 keep them.
            if (rotationDegrees % 180 != 0) {
                int swap = heightPx;
                heightPx = widthPx;
                widthPx = swap;
            }
            // length holds the Long on success or the L6.a result on failure. It stays null if the
            // resolver returns no descriptor.
            Object length = null;
            try {
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (descriptor != null) {
                    try {
                        // getLength can return AssetFileDescriptor.UNKNOWN_LENGTH, which is passed
                        // on unchanged.
                        length = descriptor.getLength();
                    } catch (Throwable th) {
                        // The descriptor is closed on both paths; on this path the error is
                        // attached before it is rethrown.
                        CloseableKt.closeFinally(descriptor, th);
                        throw th;
                    }
                    descriptor.close();
                }
            } catch (Throwable th) {
                length = L6.a(th);
            }
            // A failed or absent length becomes 0 in the result, while a retriever failure above
            // still propagates.
            Long lengthValue = (Long) (!(length instanceof FailureBox) ? length : null);
            return new VideoInfo(widthPx, heightPx, durationMs, lengthValue != null ? lengthValue.longValue() : 0L);
        } finally {
            retriever.release();
        }
    }

    public final VideoInfo read(Uri uri) throws IOException {
        return readMetadata(uri);
    }
}
