/*
 * Wraps one camera quirk flag, set at construction from whether a quirk lookup finds an entry. The
 * flag gates two scans over capture requests, one for torch flash and one for auto or always
 * flash. enable and disable change it under the object's monitor, and enable wakes any threads
 * waiting on that monitor. disableFlash is a static, independent helper that rebuilds a capture
 * config with flash turned off.
 */
package camera;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import cameracore.CaptureConfigBuilder;

import cameraimpl.CaptureSettings;
import cameraimpl.SurfaceHandle;
import cameraimpl.CaptureRequestBuilder;
import cameraimpl.CaptureConfigFactory;

import corecompat.CoreQuirks;

import interop.InteropQuirks;

import options.CaptureOption;

public final class CameraQuirks {
    public boolean enabled;

    public CameraQuirks(int quirkKind) {
        // Kinds 3 and 4 look up quirks in InteropQuirks, and any other kind looks up
        // SurfaceOrderQuirk in CoreQuirks. The flag is true only when the lookup returns non-null.
        switch (quirkKind) {
            case 3:
                enabled = InteropQuirks.quirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
                return;
            case 4:
                enabled = InteropQuirks.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                enabled = CoreQuirks.quirks.get(SurfaceOrderQuirk.class) != null;
                return;
        }
    }

    /**
     * Copies template, surfaces and options into a new builder, then adds an option setting
     * FLASH_MODE to FLASH_MODE_OFF.
     */
    public static CaptureSettings disableFlash(CaptureSettings captureConfig) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.templateType = captureConfig.templateType;
        // Surfaces are copied in their original order, and the input config is left unchanged.
        for (SurfaceHandle surface : Collections.unmodifiableList(captureConfig.surfaces)) {
            builder.surfaces.add(surface);
        }
        builder.addOptions(captureConfig.options);
        // The flash-off option is added after the copied options, in a separate option built from
        // its own request builder.
        CaptureRequestBuilder flashOptions = CaptureRequestBuilder.create();
        flashOptions.insert(CaptureOption.keyOf(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        builder.addOptions(new CaptureOption(14, CaptureConfigFactory.from(flashOptions)));
        return builder.build();
    }

    public synchronized void disable() {
        this.enabled = false;
    }

    /**
     * Returns true only on a real change from disabled to enabled. A repeat call returns false and
     * wakes no one.
     */
    public synchronized boolean enable() {
        if (this.enabled) {
            return false;
        }
        this.enabled = true;
        notifyAll();
        return true;
    }

    public boolean hasTorchRequest(ArrayList requests, boolean shouldEnable) {
        if (enabled && shouldEnable) {
            Iterator iterator = requests.iterator();
            while (iterator.hasNext()) {
                // A request with no FLASH_MODE set is skipped rather than counted.
                Integer flashMode = ((CaptureRequest) iterator.next()).get(CaptureRequest.FLASH_MODE);
                if (flashMode != null && flashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean usesAutoFlash(ArrayList requests, boolean shouldEnable) {
        if (enabled && shouldEnable) {
            Iterator iterator = requests.iterator();
            while (true) {
                int aeMode;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    // The first request with an auto or always flash AE mode returns true.
                    aeMode = ((CaptureRequest) iterator.next()).get(CaptureRequest.CONTROL_AE_MODE);
                } while (aeMode != CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH && aeMode != CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                return true;
            }
        }
        return false;
    }

    /**
     * This constructor performs no quirk lookup, so enabled stays false until enable is called.
     */
    public CameraQuirks() {
    }
}
