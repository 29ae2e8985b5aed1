// Stand-in for CameraX ImageAnalysis.Analyzer under its renamed name.
package cam;

public interface FrameCallback extends camera.FrameAnalyzer {
    /** Receives each analysed frame; the analyzer closes it when done, and only then comes the next one. */
    void onEvent(Frame frame);

    @Override
    default void analyze(camera.CapturedFrame frame) {
        onEvent((Frame) frame);
    }
}
