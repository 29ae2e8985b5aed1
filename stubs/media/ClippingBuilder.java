// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder (renamed media.ClippingBuilder).
package media;

public final class ClippingBuilder {
    public long startUs;
    /** Long.MIN_VALUE (C.TIME_END_OF_SOURCE) clips nothing off the end. */
    public long endUs = Long.MIN_VALUE;
}
