// Stand-in for CameraX camera2's ZoomControl (R8-renamed): the members its set-ratio task uses.
package results;

import zoom.ZoomResult;

public class FocusController {
    public boolean active;
    public Object zoomState;
    public Object provider;
    public Object control;
    public volatile ZoomResult published;

    public void publish(ZoomResult state) {
        published = state;
    }
}
