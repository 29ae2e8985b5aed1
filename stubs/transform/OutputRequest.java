// Stand-in for Media3's TransformationRequest (renamed transform.OutputRequest).
package transform;

public final class OutputRequest {
    public final int outputHeight;
    public final String videoMimeType;

    /**
     * Drops hdrMode and audioMimeType, which Media3 keeps.
     */
    public OutputRequest(int outputHeight, int hdrMode, String audioMimeType, String videoMimeType) {
        this.outputHeight = outputHeight;
        this.videoMimeType = videoMimeType;
    }
}
