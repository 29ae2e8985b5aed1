// Stand-in for Media3's MediaItem.LiveConfiguration (renamed media.LiveConfig); recorded clips are not live.
package media;

public final class LiveConfig {
    /**
     * Ignores the builder, unlike Media3.
     */
    public LiveConfig(LiveConfigBuilder builder) {
    }
}
