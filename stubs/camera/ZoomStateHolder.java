// Stand-in for CameraX camera2's ZoomStateImpl (R8-renamed).
package camera;

public class ZoomStateHolder {
    public float zoomRatio = 1.0f;

    public void setZoomRatio(float ratio) {
        // No range check, unlike CameraX, which throws for ratios outside min..max.
        this.zoomRatio = ratio;
    }
}
