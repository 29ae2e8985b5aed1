// Stand-in for Media3's NetworkTypeObserver (renamed network.NetworkStateTracker): keeps the last network type reported.
package network;

public final class NetworkStateTracker {
    /** C.NETWORK_TYPE_*: 0 unknown, 1 offline, 2 wifi, 5 4G, 10 5G NSA, ... */
    private int networkType;

    /**
     * Only stores the type, where Media3's observer also tells its listeners when the type
     * changes.
     */
    public static void updateNetworkType(NetworkStateTracker tracker, int networkType) {
        synchronized (tracker) {
            tracker.networkType = networkType;
        }
    }
}
