// Stand-in for Media3's MimeTypes helpers (renamed media.MimeTypeUtil).
package media;

import java.util.Locale;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** C.TRACK_TYPE_AUDIO 1, VIDEO 2, TEXT 3, IMAGE 4, UNKNOWN -1. */
    public static int trackTypeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        // Media3 also treats application/ttml+xml and others as text; here only x-subrip does.
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        return mimeType.startsWith("image/") ? 4 : -1;
    }
}
