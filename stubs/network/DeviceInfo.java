// Stand-in for Media3 Util.SDK_INT (R8-renamed).
package network;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
