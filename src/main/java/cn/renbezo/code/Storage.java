package cn.renbezo.code;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Storage {
    public static void put(Context context, String key, Long value) {
        context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static final Map<String, AdRequest> adRequests = new HashMap<>();
    public static final Map<String, SlotConfig> slotConfigs = new HashMap<>();
    public static final Map<String, SlotCallback> slotCallbacks = new HashMap<>();

    // The app registers a reward video slot's request, config and callback under its slot id.
    public static void registerSlot(String slotId, AdRequest request, SlotConfig config, SlotCallback callback) {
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
        adRequests.remove(slotId);
        slotConfigs.remove(slotId);
        slotCallbacks.remove(slotId);
    }
}
