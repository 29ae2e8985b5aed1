// Stand-in for Media3's Util.SDK_INT (renamed network.DeviceInfo).
package network;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
