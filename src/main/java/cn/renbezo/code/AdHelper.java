/*
 * Static helpers that record ad events with the strategy, look up reward listeners in AdUtils'
 * registry and fade out an ad container. Reporting only records the event with the strategy.
 * Listener lookups and removals act on AdUtils.listeners, so once a key is removed, later lookups
 * for it return null.
 */
package cn.renbezo.code;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

public class AdHelper {
    // the app id the mediation SDK started with (its stand-in needs no more)
    public static String mediationAppId;

    public static void initMediationSdk(Context context, String appId, String appKey) {
        mediationAppId = appId;
    }

    // a reported click (1) or show (2) is one the strategy tells apart from then on
    public static void reportClick(Context context, String slotId, String source, AdStrategy strategy, LoadedAd ad) {
        strategy.onReported(ad, 1);
    }

    public static void reportShow(Context context, String slotId, String source, AdStrategy strategy, LoadedAd ad) {
        strategy.onReported(ad, 2);
    }

    public static RewardListener getRewardListener(String key) {
        return AdUtils.findListener(key);
    }

    public static void removeRewardListener(String key) {
        AdUtils.listeners.remove(key);
    }

    public static boolean isDirectSkip(AdMaterial material) {
        // A null material counts as no direct skip.
        return material != null && material.directSkip;
    }

    // Fades the ad's container out over the given time
    public static void startTransition(View container, AdMaterial material, int duration, Animator.AnimatorListener listener) {
        // Alpha animates from its current value to 0. The listener hears the animation's start and
        // end, and the view stays in the layout.
        container.animate().alpha(0F).setDuration(duration).setListener(listener);
    }
}
