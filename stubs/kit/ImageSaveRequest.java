// Stand-in for Media3's DefaultMuxer.Factory (renamed kit.ImageSaveRequest; kind 24 is the one the code builds).
package kit;

import mux.MuxerOptions;

public final class ImageSaveRequest {
    public final int kind;
    /** The wrapped muxer factory. */
    public final Object options;

    public ImageSaveRequest(int kind) {
        this.kind = kind;
        this.options = new MuxerOptions(kind, false);
    }
}
