/*
 * init keeps only the application context, shares it with AppConfig and starts the device ID
 * lookup, while getContext returns null until init runs. The two report flags are plain statics
 * and false by default.
 */
package cn.renbezo.code;

import android.content.Context;

// The SDK's entry: the host app calls init once, with any of its contexts.
public class AdSdk {
    public static Context appContext;
    public static boolean alwaysReport = false;
    public static boolean reportSuppressed = false;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        AppConfig.appContext = appContext;
        // the device ID service is bound now, so that its id is there when device info is read
        Storage.getOaid(appContext);
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean isReportSuppressed() {
        return reportSuppressed;
    }
}
