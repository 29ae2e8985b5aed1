// Stand-in for Media3's VideoEncoderSettings (renamed transform.EncoderSettings).
package transform;

public final class EncoderSettings {
    public final int bitrate;

    /**
     * Keeps only bitrate; Media3 also stores bitrateMode and profile.
     */
    public EncoderSettings(int bitrate, int bitrateMode, int profile, boolean enableHighQualityTargeting) {
        this.bitrate = bitrate;
    }
}
