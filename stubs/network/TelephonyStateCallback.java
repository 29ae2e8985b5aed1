// Stand-in for Media3's NetworkTypeObserver telephony callback (renamed network.TelephonyStateCallback): tells 4G from 5G NSA.
package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkStateTracker tracker;

    public TelephonyStateCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        // Media3 also counts OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE as 5G NSA; here it gives 4G.
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkStateTracker.updateNetworkType(tracker, nsa ? 10 : 5);
    }
}
