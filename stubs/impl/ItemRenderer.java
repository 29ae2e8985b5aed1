// Stand-in name for the CameraX surface-update holder (see impl.SurfaceRegistryHolder).
package impl;

public class ItemRenderer extends SurfaceRegistryHolder {
}
