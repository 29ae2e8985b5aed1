// Stand-in for Media3's MediaItem.LiveConfiguration.Builder (renamed media.LiveConfigBuilder); recorded clips are not live.
package media;

public final class LiveConfigBuilder {
}
