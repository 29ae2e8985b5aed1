// Stand-in for CameraX PreviewView's SurfaceViewImplementation (R8-renamed).
package view;

public class SurfaceViewController {
    public final SurfaceViewState state = new SurfaceViewState();
}
