// Stand-in for the CameraX video quirk of the same name (only its class is looked up).
package androidx.camera.video.internal.compat.quirk;

/**
 * Empty here; the CameraX class implements Quirk.
 */
public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
