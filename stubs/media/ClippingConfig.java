// Stand-in for Media3's MediaItem.ClippingConfiguration (renamed media.ClippingConfig): the window of the clip to use.
package media;

public class ClippingConfig {
    public final long startUs;
    public final long endUs;

    /**
     * Keeps only start and end, not Media3's clipping flags.
     */
    public ClippingConfig(ClippingBuilder builder) {
        this.startUs = builder.startUs;
        this.endUs = builder.endUs;
    }

    public ClippingBuilder toBuilder() {
        ClippingBuilder builder = new ClippingBuilder();
        builder.startUs = startUs;
        builder.endUs = endUs;
        return builder;
    }
}
