/*
 * Wraps a b0.i_2 holder in a one-argument function whose result depends on variant. Variant 0
 * reads the holder's surface provider and stores it in DashService.previewSurfaceProvider. It then
 * posts the provider to the running service, if there is one, and returns a DeferredAction built
 * from it. Other variants return the holder itself.
 */
package app.plate;

import android.content.Context;

import app.capture.TaskRunnable;
import com.norlanor.calverel.cam.DashService;
import kotlin.jvm.internal.Intrinsics;

public class SurfaceProviderEffect implements W4.c_2 {
    public final int variant;
    public final b0.i_2 surfaceHolder;

    public SurfaceProviderEffect(b0.i_2 surfaceHolder, int variant) {
        this.variant = variant;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final Object c(Object p0) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter((F0.G_2) p0, "$this$DisposableEffect");
                x.d0_2 provider = surfaceHolder.getSurfaceProvider();
                Intrinsics.checkNotNullExpressionValue(provider, "getSurfaceProvider(...)");
                // The static field is set even when no service is running, so it holds the latest
                // provider either way.
                DashService.previewSurfaceProvider = provider;
                // Hand the provider to the running service, if any.
                DashService service = DashService.instance;
                if (service != null) {
                    service.handler.post(new TaskRunnable(service, provider, 8));
                }
                return new DeferredAction(0, provider);
            }
            default: {
                // The Context is only checked for null, and the same holder comes back on every
                // call.
                Intrinsics.checkNotNullParameter((Context) p0, "it");
                return surfaceHolder;
            }
        }
    }
}
