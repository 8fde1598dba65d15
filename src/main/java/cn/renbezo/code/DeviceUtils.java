/*
 * Static reads of device facts: the Android ID, whether the screen is large, the SIM operator as a
 * small code, the process name and the UI mode type. Every call asks the system again, and nothing
 * is kept between calls.
 */
package cn.renbezo.code;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceUtils {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isTablet(Context context) {
        // The mask keeps only the screen-size bits, so both LARGE and XLARGE count as a tablet.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // The SIM's operator: 1 China Mobile, 2 China Telecom, 3 China Unicom, 0 another or none.
    public static int getCarrierCode(Context context) {
        String op = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        // A missing operator gives 0, the same as an operator that is not listed.
        if (op == null) {
            return 0;
        }
        switch (op) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46003":
            case "46005":
            case "46011":
                return 2;
            case "46001":
            case "46006":
            case "46009":
                return 3;
            default:
                return 0;
        }
    }

    public static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28 (P), so older devices get null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    // The kind of device the app runs on, as its UI mode type (Configuration.UI_MODE_TYPE_*).
    public static int getHostType(Context context) {
        // The mask strips the night-mode bits and leaves only the type bits.
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
    }
}
