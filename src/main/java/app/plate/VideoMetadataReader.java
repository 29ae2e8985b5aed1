package app.plate;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.x7;
import com.google.mlkit.vision.text.TextRecognizer;

import java.io.IOException;

import core.FailureBox;
import intrinsics.NullChecks;
import text.NumberParser;

/**
 * Reads clip properties through MediaMetadataRetriever and the content resolver.
 */
public final class VideoMetadataReader {
    public final Context context;
    public final TextRecognizer recognizer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoMetadataReader(Context context, TextRecognizer recognizer) {
        NullChecks.requireParam("ocr", recognizer);
        this.context = context;
        this.recognizer = recognizer;
    }

    // Reads the clip's size, duration and byte length. Rotation-aware so
    // rotated clips report their displayed width and height.
    public final VideoInfo readMetadata(Uri uri) throws IOException {
        Context context = this.context;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(context, uri);
            // The keys are MediaMetadataRetriever's duration (ms), width, height and rotation. A
            // missing or non-numeric value becomes 0.
            String strExtractMetadata = mediaMetadataRetriever.extractMetadata(9);
            Long lL = strExtractMetadata != null ? NumberParser.toLongOrNull(strExtractMetadata) : null;
            long jLongValue = lL != null ? lL.longValue() : 0L;
            String strExtractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
            Integer numK = strExtractMetadata2 != null ? NumberParser.toIntOrNull(strExtractMetadata2) : null;
            int iIntValue = numK != null ? numK.intValue() : 0;
            String strExtractMetadata3 = mediaMetadataRetriever.extractMetadata(19);
            Integer numK2 = strExtractMetadata3 != null ? NumberParser.toIntOrNull(strExtractMetadata3) : null;
            int iIntValue2 = numK2 != null ? numK2.intValue() : 0;
            String strExtractMetadata4 = mediaMetadataRetriever.extractMetadata(24);
            Integer numK3 = strExtractMetadata4 != null ? NumberParser.toIntOrNull(strExtractMetadata4) : null;
            int iIntValue3 = numK3 != null ? numK3.intValue() : 0;
            // Only 90 and 270 swap the dimensions. For example, 1920x1080 rotated 90 reports width
            // 1080 and height 1920.
            if (iIntValue3 % 180 != 0) {
                int swap = iIntValue2;
                iIntValue2 = iIntValue;
                iIntValue = swap;
            }
            Object objA = null;
            try {
                // A null descriptor or any error leaves the length at 0. getLength reports -1 when
                // the length is unknown, and that value passes through.
                AssetFileDescriptor assetFileDescriptorOpenAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptorOpenAssetFileDescriptor != null) {
                    try {
                        objA = assetFileDescriptorOpenAssetFileDescriptor.getLength();
                    } catch (Throwable th) {
                        x7.a(assetFileDescriptorOpenAssetFileDescriptor, th);
                        // Rethrown to the outer catch, which turns it into a failure value.
                        throw th;
                    }
                    assetFileDescriptorOpenAssetFileDescriptor.close();
                }
            } catch (Throwable th) {
                objA = L6.a(th);
            }
            Long l = (Long) (!(objA instanceof FailureBox) ? objA : null);
            // The arguments are width, height, duration in ms and byte length.
            return new VideoInfo(iIntValue, iIntValue2, jLongValue, l != null ? l.longValue() : 0L);
        } finally {
            // Runs even when setDataSource throws. Retriever errors propagate, but length errors
            // never do.
            mediaMetadataRetriever.release();
        }
    }

    public final VideoInfo read(Uri uri) throws IOException {
        return readMetadata(uri);
    }
}
