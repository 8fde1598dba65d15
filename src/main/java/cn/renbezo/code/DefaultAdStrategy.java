/*
 * Keeps the (ad, event) pairs that have been reported, so isRepeat answers from onReported calls
 * made earlier.
 */
package cn.renbezo.code;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

// An event that an ad has already reported is a repeat.
public class DefaultAdStrategy implements AdStrategy {
    /**
     * Keys are two-item lists, and list equality compares items, so a fresh list of the same ad
     * and event finds the stored one.
     */
    public final Set<Object> reported = new HashSet<>();

    @Override
    public boolean isRepeat(LoadedAd ad, int event) {
        return reported.contains(Arrays.asList(ad, event));
    }

    @Override
    public void onReported(LoadedAd ad, int event) {
        reported.add(Arrays.asList(ad, event));
    }
}
