// Stand-in for CameraX's SurfaceOutput (R8-renamed).
package processing;

public interface ProcessorOutput {
    void close();
}
