/*
 * Routes camera frames to the service: index 0 calls onFrameAvailable with false and any other
 * index with true; DashServiceTask attaches index 0 to the road camera and 1 to the cabin camera.
 */
package app.calverel.glue;

import cam.Frame;
import cam.FrameCallback;

import com.norlanor.calverel.cam.DashService;

public final class DashCameraCallback implements FrameCallback {
    public final int index;
    public final DashService service;

    public DashCameraCallback(DashService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final void onEvent(Frame event) {
        switch (index) {
            case 0:
                {
                    service.onFrameAvailable(event, false);
                    return;
                }
            default:
                {
                    service.onFrameAvailable(event, true);
                    return;
                }
        }
    }
}
