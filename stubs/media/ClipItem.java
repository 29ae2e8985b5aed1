// Stand-in for Media3's MediaItem (renamed media.ClipItem).
package media;

public final class ClipItem {
    public final String mediaId;
    public final ClippingProps clipping;
    public final ClipSource source;

    /**
     * Drops live, metadata and requestInfo, which Media3's MediaItem keeps.
     */
    public ClipItem(String mediaId, ClippingProps clipping, ClipSource source, LiveConfig live, ClipMetadata metadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.source = source;
    }
}
