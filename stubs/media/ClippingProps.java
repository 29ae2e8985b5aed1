// Stand-in for Media3's MediaItem.ClippingProperties (renamed media.ClippingProps), a ClippingConfig.
package media;

public final class ClippingProps extends ClippingConfig {
    public ClippingProps(ClippingBuilder builder) {
        super(builder);
    }
}
