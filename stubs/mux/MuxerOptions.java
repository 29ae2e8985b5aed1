// Stand-in for Media3's muxer factory (renamed mux.MuxerOptions): the sample MIME types the output can carry.
package mux;

import com.google.common.collect.ImmutableList;

import collect.ResultList;

public final class MuxerOptions {
    public MuxerOptions(int kind, boolean flag) {
    }

    public ResultList supportedMimeTypes(int trackType) {
        // C.TRACK_TYPE_VIDEO = 2, C.TRACK_TYPE_AUDIO = 1
        if (trackType == 2) {
            return new ResultList<>(ImmutableList.of("video/avc", "video/hevc", "video/mp4v-es", "video/3gpp"));
        }
        return trackType == 1 ? new ResultList<>(ImmutableList.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")) : ResultList.EMPTY;
    }
}
