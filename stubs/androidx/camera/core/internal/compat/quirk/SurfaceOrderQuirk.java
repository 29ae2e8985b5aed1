// Stand-in for CameraX SurfaceOrderQuirk: a device quirk, which the stand-in camera never has.
package androidx.camera.core.internal.compat.quirk;

/**
 * Empty here; the CameraX class implements Quirk.
 */
public final class SurfaceOrderQuirk {
}
