// Stand-in for CameraX camera2 DeviceQuirks (and its Quirks list) under its renamed name.
package interop;

/** The stand-in camera has no device quirks: get finds none. */
public final class InteropQuirks {
    public static final InteropQuirks quirks = new InteropQuirks();

    public <T> T get(Class<T> quirkClass) {
        return null;
    }
}
