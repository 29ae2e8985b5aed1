// Stand-in for Media3's MediaItem.LocalConfiguration (renamed media.ClipSource): where the clip is read from.
package media;

import android.net.Uri;

import java.util.List;

import collect.ResultList;

public final class ClipSource {
    public final Uri uri;
    public final String mimeType;

    /**
     * Only uri and mimeType are kept, unlike Media3.
     */
    public ClipSource(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, ResultList subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
