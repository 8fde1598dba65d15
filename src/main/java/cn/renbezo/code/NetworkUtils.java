/*
 * Sorts the active connection into one static code in networkState, which refresh updates and
 * other code reads. Wi-Fi and Ethernet are found by type, and any other connected type is graded
 * by its cellular subtype. getSerial reads a system property through RomUtils.
 */
package cn.renbezo.code;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /**
     * The system property key that callers pass to getSerial.
     */
    public static final String KEY_SERIAL = "ro.serialno";

    // 0 none, 1 cellular of unknown kind, 2 2G, 3 3G, 4 4G, 5 5G, 100 Wi-Fi, 101 Ethernet
    public static int networkState;

    public static String getSerial(String key) {
        return RomUtils.getSystemProperty(key);
    }

    public static void refresh(Context context) {
        // Uses the older NetworkInfo API. A missing network, or one that is not connected, gives
        // 0.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            networkState = 0;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            networkState = 100;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            networkState = 101;
        } else {
            // For example, a connected LTE network gives 4 and a subtype not listed gives 1.
            networkState = cellularState(info.getSubtype());
        }
    }

    public static int cellularState(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN counts as 4, the same as LTE.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                // Subtypes not listed, unknown ones included, give 1.
                return 1;
        }
    }
}
