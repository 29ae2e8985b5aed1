// Stand-in for CameraX Camera under its renamed name: one lens, its bound use cases and its frame feed.
package cam;

import android.graphics.Bitmap;
import android.util.Log;

import camimpl.ControlHandle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import overlay.OverlayEffect;

/**
 * While open (bound and its lifecycle started) the camera delivers its feed's frames to each bound
 * use case, through the use case's overlay effect if it has one.
 */
public final class CameraHandle {
    public final CameraSelector selector;
    public final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    private final ControlHandle control = new ControlHandle();
    private final CameraInfo info = new CameraInfo(this);
    private final FrameFeed feed;
    private boolean open;

    public CameraHandle(CameraSelector selector) {
        this.selector = selector;
        this.feed = new FrameFeed(this);
    }

    public ControlHandle getControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    /** Binds a use case to this camera; effects whose targets include its kind apply to it. */
    public synchronized void attach(UseCase useCase, List<OverlayEffect> effects) {
        if (useCase.getCamera() != null && useCase.getCamera() != this) {
            throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
        }
        for (OverlayEffect e : effects) {
            if ((e.targets & useCase.effectTarget()) != 0) useCase.effect = e;
        }
        if (!useCases.contains(useCase)) {
            useCase.attach(this, feed.frameSize());
            useCases.add(useCase);
        }
    }

    public synchronized void detach(UseCase useCase) {
        if (useCases.remove(useCase)) useCase.detach();
        if (useCases.isEmpty()) close();
    }

    public synchronized void open() {
        if (open || useCases.isEmpty()) return;
        open = true;
        control.active = true;
        feed.start();
    }

    public synchronized void close() {
        if (!open) return;
        open = false;
        control.active = false;
        feed.stop();
    }

    void deliver(Bitmap frame, long timestampNanos) {
        for (UseCase useCase : useCases) {
            try {
                OverlayEffect effect = useCase.effect;
                Bitmap f = effect == null ? frame : effect.draw(frame, timestampNanos);
                if (f != null) useCase.onFrame(f, timestampNanos);
            } catch (Throwable t) {
                Log.w("CameraHandle", "use case failed on a frame", t);
            }
        }
    }
}
