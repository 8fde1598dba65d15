package cn.renbezo.code;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdUtils {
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
