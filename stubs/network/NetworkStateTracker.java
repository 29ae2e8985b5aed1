// Stand-in for Media3 NetworkTypeObserver (R8-renamed): the last network type it was told.
package network;

public class NetworkStateTracker {
    public int networkType;

    public static void updateNetworkType(NetworkStateTracker tracker, int networkType) {
        synchronized (tracker) {
            tracker.networkType = networkType;
        }
    }
}
