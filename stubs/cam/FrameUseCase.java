// Stand-in for CameraX Preview under its renamed name: hands each frame to the surface provider.
package cam;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import camimpl.UseCaseConfig;

import java.util.concurrent.Executor;

public class FrameUseCase extends UseCase {
    /** The main thread, where the library calls the surface provider by default. */
    public static final Executor DEFAULT_MODE = task -> new Handler(Looper.getMainLooper()).post(task);

    /** The executor the surface provider is called on. */
    public Executor mode = DEFAULT_MODE;
    private volatile x.d0_2 surfaceProvider;

    public FrameUseCase(UseCaseConfig config) {
        super(config);
    }

    /**
     * Unlike CameraX Preview, where this form calls the provider on the main thread, this keeps
     * whatever executor an earlier call set.
     */
    public void setSurfaceProvider(x.d0_2 provider) {
        surfaceProvider = provider;
    }

    public void setSurfaceProvider(Executor executor, x.d0_2 provider) {
        mode = executor;
        surfaceProvider = provider;
    }

    @Override
    protected int effectTarget() {
        return overlay.OverlayEffect.PREVIEW;
    }

    @Override
    protected void onFrame(Bitmap frame, long timestampNanos) {
        x.d0_2 provider = surfaceProvider;
        if (provider != null) mode.execute(() -> provider.onFrame(frame));
    }
}
