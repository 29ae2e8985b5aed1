// Stand-in for CameraX core DeviceQuirks (and its Quirks list) under its renamed name.
package corecompat;

/** The stand-in camera has no device quirks: get finds none. */
public final class CoreQuirks {
    public static final CoreQuirks quirks = new CoreQuirks();

    public <T> T get(Class<T> quirkClass) {
        // Always null here, whatever the device.
        return null;
    }
}
