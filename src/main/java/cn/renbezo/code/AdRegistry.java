/*
 * A single enum instance holds a shared, unsynchronised map, and registering a slot id again
 * replaces its earlier data.
 */
package cn.renbezo.code;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// The ad data of the slots shown now, by slot id.
public enum AdRegistry {
    INSTANCE;

    public final Map<String, AdDataSource> ads = new HashMap<>();

    public void register(Context context, String slotId, AdDataSource adData) {
        ads.put(slotId, adData);
    }
}
