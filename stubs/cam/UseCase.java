// Stand-in for CameraX UseCase: the part Preview, ImageAnalysis and VideoCapture share.
package cam;

import android.graphics.Bitmap;
import android.util.Size;

import camimpl.StreamSpec;
import camimpl.UseCaseConfig;

import overlay.OverlayEffect;

/**
 * A use case is bound to at most one camera. While it is, session.current holds the stream spec:
 * the size of the camera's frames (the image files' own size) and the target rotation.
 */
public abstract class UseCase {
    public final UseCaseConfig config;
    public final Session session = new Session();
    private int targetRotation;
    private volatile CameraHandle camera;
    /** The bound group's effect for this use case's target, if any. */
    volatile OverlayEffect effect;

    protected UseCase(UseCaseConfig config) {
        this.config = config;
    }

    /** The attached stream spec, held so that a caller can rebuild it. */
    public static final class Session {
        public StreamSpec current;
    }

    /**
     * setTargetRotationInternal: stores the display rotation (Surface.ROTATION_*) and tells
     * whether it changed.
     */
    public synchronized boolean isAttachedTo(int rotation) {
        if (rotation == targetRotation) return false;
        targetRotation = rotation;
        return true;
    }

    public synchronized int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        if (isAttachedTo(rotation)) refresh();
    }

    /** Sends the new rotation on: the attached stream spec is rebuilt with it. */
    public void refresh() {
        StreamSpec spec = getStreamSpec();
        if (spec != null) session.current = buildSession(spec, false);
    }

    /** Null while the use case is not bound. */
    public StreamSpec getStreamSpec() {
        return camera == null ? null : session.current;
    }

    public StreamSpec buildSession(StreamSpec spec, boolean unused) {
        return new StreamSpec(spec.resolution, getTargetRotation());
    }

    public CameraHandle getCamera() {
        return camera;
    }

    void attach(CameraHandle camera, Size frameSize) {
        this.camera = camera;
        session.current = new StreamSpec(frameSize, getTargetRotation());
    }

    void detach() {
        camera = null;
        effect = null;
        session.current = null;
        onDetached();
    }

    /** The OverlayEffect target this use case is (0: none). */
    protected int effectTarget() {
        return 0;
    }

    /** Called when the use case is unbound. */
    protected void onDetached() {
    }

    /**
     * Called on the camera's frame thread for every frame while the camera is open. The bitmap is
     * shared by all use cases of the camera: a use case that changes it draws on a copy.
     */
    protected abstract void onFrame(Bitmap frame, long timestampNanos);
}
