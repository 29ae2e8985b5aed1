// Stand-in for Media3's MediaMetadata (renamed media.ClipMetadata).
package media;

public final class ClipMetadata {
    public static final ClipMetadata EMPTY = new ClipMetadata();
}
