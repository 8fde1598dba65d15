/*
 * Process-wide static settings: AdSdk.init sets appContext, and the other fields keep their
 * defaults until assigned.
 */
package cn.renbezo.code;

import android.content.Context;

public class AppConfig {
    public static Context appContext;
    public static boolean enabled;
    public static boolean debugMode;
    public static long lastFetchTime;
    public static long cacheWindow;
    public static FlushConfig flushConfig;

    public static void setCacheWindow(long window) {
        cacheWindow = window;
    }
}
