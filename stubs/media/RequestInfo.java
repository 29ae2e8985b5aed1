// Stand-in for Media3's MediaItem.RequestMetadata (renamed media.RequestInfo).
package media;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
