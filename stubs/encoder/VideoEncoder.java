// Stand-in for CameraX's video EncoderImpl (R8-renamed): the state its stop task reads and changes.
package encoder;

import android.media.MediaCodec;

public class VideoEncoder {
    public int state;
    public String tag = "Encoder";
    public Object input;
    public boolean draining;
    public MediaCodec codec;
    public boolean codecFlushed;
    public SurfaceEncoderInput surfaceInput;

    /**
     * Stopping does nothing in this stub, unlike CameraX's EncoderImpl, which schedules the stop
     * of its codec.
     */
    public void stop() {
    }

    public void setState(int state) {
        this.state = state;
    }

    public void finishRelease() {
        releaseCodec();
    }

    public void releaseCodec() {
        if (codec != null) {
            codec.release();
        }
    }

    public void onStopped() {
    }

    public void onAbort() {
    }
}
