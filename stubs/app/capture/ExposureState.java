// Stand-in for CameraX's ExposureStateImpl (R8-renamed): the exposure index under a lock.
package app.capture;

public class ExposureState {
    public final Object lock = new Object();
    public int value;
}
