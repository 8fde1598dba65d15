package cn.renbezo.code;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdUtils {

    public static boolean canOpenDeepLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return context != null && context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static void openDeepLink(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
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
        return shownSlots.add(slotId);
    }

    public static void recordShow(List<String> records, String slotId) {
        records.add(slotId);
    }
}
