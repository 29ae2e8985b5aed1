// Stand-in for CameraX's video SurfaceForwarder (R8-renamed): the pending output and its encoder.
package output;

import encoding.SurfaceEncoder;

import util.PairHolder;

public class SurfaceForwarder {
    public PairHolder pendingOutput;
    public SurfaceEncoder encoder;
}
