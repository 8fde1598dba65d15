/*
 * Static helpers shared across the SDK: deep-link checks and launches, per-process show tracking,
 * and a registry of reward video material, config and listener by slot key. It also places logos,
 * posts to the main thread and reads style types. The set and the maps are static HashSet and
 * HashMap instances that last as long as the process.
 */
package cn.renbezo.code;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdUtils {
    public static boolean canOpenDeepLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The Intent is built even for a null context, and the check then short-circuits to false.
        // A non-null resolveActivity means some installed app can handle the URL.
        return context != null && context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static void openDeepLink(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A null package leaves the Intent open to any handler, while a non-null one restricts it
        // to that app.
        intent.setPackage(packageName);
        // NEW_TASK lets callers pass a non-Activity context, which Android otherwise refuses for
        // startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final Set<String> shownSlots = new HashSet<>();

    public static boolean isDuplicateEvent(AdStrategy strategy, LoadedAd ad, int event) {
        return strategy.isRepeat(ad, event);
    }

    public static String getAdSource(LoadedAd ad) {
        return ad.source;
    }

    // true the first time the slot shows an ad
    public static boolean markShown(String slotId) {
        // Set.add returns false on a repeat, so markShown("a") returns true and a second
        // markShown("a") returns false until the process ends.
        return shownSlots.add(slotId);
    }

    public static void recordShow(List<String> records, String slotId) {
        records.add(slotId);
    }

    public static final Map<String, AdMaterial> materials = new HashMap<>();
    public static final Map<String, AdConfig> configs = new HashMap<>();
    public static final Map<String, RewardListener> listeners = new HashMap<>();
    public static final UrlReporter reporter = new UrlReporter();

    // The app registers a reward video's material, config and listener under its slot key.
    public static void registerReward(String key, AdMaterial material, AdConfig config, RewardListener listener) {
        // A second registration under the same key replaces all three entries.
        materials.put(key, material);
        configs.put(key, config);
        listeners.put(key, listener);
    }

    public static AdMaterial findMaterial(String key) {
        return materials.get(key);
    }

    public static AdConfig findConfig(String key) {
        return configs.get(key);
    }

    public static RewardListener findListener(String key) {
        return listeners.get(key);
    }

    public static UrlReporter getReporter() {
        return reporter;
    }

    // The ad's logo, size pixels square, at the bottom right of the container.
    public static void addLogo(ViewGroup container, AdMaterial material, int size, ResultCallback callback) {
        ImageView logo = new ImageView(container.getContext());
        // These layout rules only take effect when the container is a RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(logo, lp);
        ImageRequest request = new ImageRequest();
        request.url = material.logo;
        request.callback = callback;
        request.into(logo);
    }

    // Runs the task on the main thread
    public static void post(Runnable task) {
        // A new main-looper Handler is made on each call, and the task is queued rather than run
        // inline, even when the call comes from the main thread.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static int getStyleType(JSONObject style) {
        // optInt returns 0 when styleType is missing or is not a number.
        return style.optInt("styleType");
    }
}
