// Stand-in for CameraX StillCaptureFlashStopRepeatingQuirk: a device quirk, which the stand-in camera never has.
package androidx.camera.camera2.internal.compat.quirk;

/**
 * Empty here; the CameraX class implements Quirk.
 */
public final class StillCaptureFlashStopRepeatingQuirk {
}
