// Stand-in name for CameraX ImageAnalysis.Analyzer; cam.FrameCallback extends it.
package camera;

public interface FrameAnalyzer {
    void analyze(CapturedFrame frame);
}
