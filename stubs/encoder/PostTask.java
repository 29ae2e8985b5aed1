// Stand-in for the CameraX runnable that tells an EncoderCallback its encoder started (kind 1).
package encoder;

public final class PostTask implements Runnable {
    public final EventChannel channel;
    public final int kind;

    public PostTask(EventChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    /**
     * Running does nothing in this stub, unlike CameraX, where the runnable calls the encoder
     * callback.
     */
    @Override
    public void run() {
    }
}
