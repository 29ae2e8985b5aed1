// Stand-in for Media3's Transformer.Listener: told on the transformer's looper how an export ended.
package transform;

public interface ExportListener {
    void onCompleted(CaptureRequestInfo composition, ExportResult result);

    /**
     * Media3 passes an ExportException here and gives both methods empty default bodies.
     */
    void onError(CaptureRequestInfo composition, ExportResult result, Exception error);
}
