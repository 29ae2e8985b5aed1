// Stand-in for Media3's ExportResult(.Builder): what an export produced.
package transform;

public final class ExportResult {
    public long durationMs;
    public int videoFrameCount;
    public long fileSizeBytes;

    public void reset() {
        durationMs = 0;
        videoFrameCount = 0;
        fileSizeBytes = 0;
    }
}
