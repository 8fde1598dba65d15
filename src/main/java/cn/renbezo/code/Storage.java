/*
 * Static, process-wide helpers. A long is written to shared preferences. Three maps keyed by slot
 * id hold a reward slot's request, config and callback from registerSlot until releaseSlot;
 * lookups of unregistered ids return null. The rest are device queries: IMEI, oaid and a package's
 * version code. getOaid binds the identifier service at most once successfully per process and
 * returns the current oaid value, which stays null until something sets it.
 */
package cn.renbezo.code;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class Storage {
    public static void put(Context context, String key, Long value) {
        // value must be non-null, because putLong takes a primitive long; apply writes to disk
        // asynchronously.
        context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static final Map<String, AdRequest> adRequests = new HashMap<>();
    public static final Map<String, SlotConfig> slotConfigs = new HashMap<>();
    public static final Map<String, SlotCallback> slotCallbacks = new HashMap<>();

    // The app registers a reward video slot's request, config and callback under its slot id.
    public static void registerSlot(String slotId, AdRequest request, SlotConfig config, SlotCallback callback) {
        // Registering the same id again replaces all three entries.
        adRequests.put(slotId, request);
        slotConfigs.put(slotId, config);
        slotCallbacks.put(slotId, callback);
    }

    public static AdRequest getAdRequest(String slotId) {
        return adRequests.get(slotId);
    }

    public static SlotConfig getAdConfig(String slotId) {
        return slotConfigs.get(slotId);
    }

    public static SlotCallback getCallbackHolder(String slotId) {
        return slotCallbacks.get(slotId);
    }

    public static void releaseSlot(String slotId) {
        // Releasing an id that was never registered changes nothing.
        adRequests.remove(slotId);
        slotConfigs.remove(slotId);
        slotCallbacks.remove(slotId);
    }

    public static String getImei(Context context) {
        try {
            // Any failure, including a missing phone permission, gives null.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    // The device ID service's id: its binding starts on the first call, and IdsConnection keeps the id it reads.
    public static String oaid;
    public static boolean idsBound;

    public static String getOaid(Context context) {
        // If binding fails, idsBound stays false and the next call tries again.
        if (!idsBound) {
            Intent intent = new Intent("com.android.creator.IdsSupplier").setPackage("com.android.creator");
            idsBound = context.bindService(intent, new IdsConnection(), Context.BIND_AUTO_CREATE);
        }
        return oaid;
    }

    public static int queryVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            // -1 means the package is not installed or its info cannot be read.
            return -1;
        }
    }
}
