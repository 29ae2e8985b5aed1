// Stand-in for CameraX's VideoEncoderSession (R8-renamed), with the terminate call its configure callback makes.
package encoder;

public class EncoderSession {
    public boolean terminated;

    public void terminate() {
        terminated = true;
    }
}
