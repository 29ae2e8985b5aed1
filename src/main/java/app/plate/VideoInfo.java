package app.plate;

/** A clip's displayed size, duration in ms and length in bytes (0 when unknown), as VideoMetadataReader reads them. */
public final class VideoInfo {
    public final int width;
    public final int height;
    public final long durationMs;
    public final long sizeBytes;

    public VideoInfo(int width, int height, long durationMs, long sizeBytes) {
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final String toString() {
        return "VideoInfo(width=" + width + ", height=" + height + ", durationMs=" + durationMs + ", sizeBytes=" + sizeBytes + ")";
    }
}
