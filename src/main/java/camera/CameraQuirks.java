package camera;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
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

    /**
     * Kinds 3 and 4 read the interop quirk list and any other value the core list; enabled is true
     * only when that quirk is present.
     */
    public CameraQuirks(int quirkKind) {
        switch (quirkKind) {
            case 3:
                enabled = (StillCaptureFlashStopRepeatingQuirk) InteropQuirks.quirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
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
     * FLASH_MODE to 0, which camera2 defines as FLASH_MODE_OFF.
     */
    public static CaptureSettings disableFlash(CaptureSettings captureConfig) {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.templateType = captureConfig.templateType;
        for (SurfaceHandle surface : (Iterable<SurfaceHandle>) Collections.unmodifiableList(captureConfig.surfaces)) {
            ((HashSet) builder.surfaces).add(surface);
        }
        builder.addOptions(captureConfig.options);
        CaptureRequestBuilder builder2 = CaptureRequestBuilder.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer lock = 0;
        builder2.insert(CaptureOption.keyOf(key), lock);
        builder.addOptions(new CaptureOption(14, CaptureConfigFactory.from(builder2)));
        return builder.build();
    }

    /**
     * Does not notify; only enable wakes waiters.
     */
    public synchronized void disable() {
        this.enabled = false;
    }

    /**
     * Returns true only when the state actually changes, and then wakes all threads waiting on
     * this monitor.
     */
    public synchronized boolean enable() {
        if (this.enabled) {
            return false;
        }
        this.enabled = true;
        notifyAll();
        return true;
    }

    /**
     * Scans only when both enabled and shouldEnable hold; requests with no flash mode are skipped.
     */
    public boolean hasTorchRequest(ArrayList arrayList, boolean shouldEnable) {
        if (enabled && shouldEnable) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Integer num = (Integer) ((CaptureRequest) iterator.next()).get(CaptureRequest.FLASH_MODE);
                // 2 is camera2 FLASH_MODE_TORCH.
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean usesAutoFlash(ArrayList arrayList, boolean flag) {
        if (enabled && flag) {
            Iterator iterator = arrayList.iterator();
            while (true) {
                int contains;
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    // AE modes 2 and 3 are camera2 ON_AUTO_FLASH and ON_ALWAYS_FLASH; the first
                    // such request returns true.
                    contains = ((CaptureRequest) iterator.next()).get(CaptureRequest.CONTROL_AE_MODE);
                } while (contains != 2 && contains != 3);
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves enabled false.
     */
    public CameraQuirks() {
    }
}
