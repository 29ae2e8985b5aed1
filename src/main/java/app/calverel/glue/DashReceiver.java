/*
 * Reacts to broadcasts in one of three ways, chosen by the kind given at construction. Kind 0
 * records whether the screen is interactive on a DashService and posts a follow-up task to its
 * main handler. Kind 1 turns a "do" extra into recording commands on MainActivity and then
 * schedules an action runnable. Any other kind reads the active network from ConnectivityManager
 * and reports a numeric network type to a NetworkStateTracker. Each branch casts target to its own
 * type, so target must match the kind or onReceive throws ClassCastException.
 */
package app.calverel.glue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

import app.detect.AppSettings;
import app.plate.ActivityActionRunnable;
import control.ClipController;
import kotlin.jvm.internal.Intrinsics;
import network.DeviceInfo;
import network.NetworkStateTracker;
import network.TelephonyStateCallback;

public final class DashReceiver extends BroadcastReceiver {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * network branch.
     */
    public final int kind;
    public final Object target;

    public DashReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "c");
                Intrinsics.checkNotNullParameter(intent, "i");
                ((DashService) target).screenInteractive = !Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF");
                DashService dashService = (DashService) target;
                // The follow-up runs later on the service's main handler, not inside onReceive.
                dashService.mainHandler.post(new DashServiceTask(dashService, 2));
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(context, "c");
                Intrinsics.checkNotNullParameter(intent, "i");
                String command = intent.getStringExtra("do");
                if (command != null) {
                    // Each hash test is paired with an equals check, so only the exact strings
                    // "stop", "save" and "sos" act; any other value, or a hash collision, does
                    // nothing.
                    int hashCode = command.hashCode();
                    if (hashCode != 114071) {
                        if (hashCode != 3522941) {
                            if (hashCode == 3540994 && command.equals("stop")) {
                                ClipController.dispatch(mainActivity, "stoprec", (String) null);
                            }
                        } else if (command.equals("save")) {
                            ClipController.dispatch(mainActivity, "save", (String) null);
                        }
                    } else if (command.equals("sos")) {
                        // In sos mode "countdown" the activity's onRefresh runs; any other mode,
                        // null included, pauses recording instead.
                        if (Intrinsics.areEqual(AppSettings.sosMode(), "countdown")) {
                            mainActivity.onRefresh();
                        } else {
                            mainActivity.onPauseRecording();
                        }
                    }
                }
                // This is scheduled 300 ms later for every broadcast of this kind, even when "do"
                // is missing or unknown.
                mainActivity.mainHandler.postDelayed(new ActivityActionRunnable(6, mainActivity), 300);
                return;
            default:
                NetworkStateTracker tracker = (NetworkStateTracker) target;
                // Code 0 is reported when the connectivity service is unavailable or reading the
                // active network throws SecurityException.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo networkInfo = null;
                if (connectivityManager == null) {
                    NetworkStateTracker.updateNetworkType(tracker, 0);
                    return;
                }
                try {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (SecurityException e) {
                    NetworkStateTracker.updateNetworkType(tracker, 0);
                    return;
                }
                // No active network, or one that is not connected, is reported as 1.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    NetworkStateTracker.updateNetworkType(tracker, 1);
                } else {
                    // Map the active network's type and subtype to the tracker's network type codes.
                    int networkType = 5;
                    switch (networkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            int mobileType = 5;
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    mobileType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    mobileType = 4;
                                    break;
                                case 13:
                                    break;
                                case 18:
                                    mobileType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 gives 9 only on API 29 or later; on older
                                    // releases the receiver reports 0 and returns without reaching
                                    // the final report.
                                    if (DeviceInfo.SDK_INT >= 29) {
                                        mobileType = 9;
                                        break;
                                    } else {
                                        NetworkStateTracker.updateNetworkType(tracker, 0);
                                        return;
                                    }
                                default:
                                    mobileType = 6;
                                    break;
                            }
                            networkType = mobileType;
                            break;
                        case 1:
                            networkType = 2;
                            break;
                        case 2:
                        case 3:
                        case 7:
                        case 8:
                        default:
                            networkType = 8;
                            break;
                        case 6:
                            break;
                        case 9:
                            networkType = 7;
                            break;
                    }
                    // Codes other than 5, and every code below API 31, are reported directly. A 5
                    // on API 31 or later is not reported here; a TelephonyStateCallback for the
                    // tracker is registered and then unregistered.
                    if (DeviceInfo.SDK_INT < 31 || networkType != 5) {
                        NetworkStateTracker.updateNetworkType(tracker, networkType);
                    } else {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            // getClass() throws NullPointerException when the phone service is
                            // missing; that is a RuntimeException, so the catch below reports 5.
                            telephonyManager.getClass();
                            TelephonyStateCallback callback = new TelephonyStateCallback(tracker);
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            NetworkStateTracker.updateNetworkType(tracker, 5);
                        }
                    }
                }
                return;
        }
    }
}
