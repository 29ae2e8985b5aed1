// Stand-in for CameraX's Quirk (androidx.camera.core.impl.Quirk) under its renamed name: a marker for a device quirk.
package app.compat;

public interface CompatFlag {
}
