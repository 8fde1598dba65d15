/*
 * Null-tolerant wrappers around the network's full-screen video ad: loading by the callback's
 * slot, reading the interaction type and sending win or loss notices.
 */
package cn.renbezo.code;

import android.content.Context;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.Map;

// The video network: its start and the calls to an ad that may not have loaded.
public class KsAdHelper {
    // the network starts with the app's id and key (its stand-in needs no start), then loads the callback's slot
    public static void init(Context context, String appId, String appKey, KsFullScreenLoadCallback callback) {
        // appId and appKey are not used here. The load takes its slot and count from the callback
        // and reports back to that same callback.
        KsFullScreenVideoAd.load(callback.slotId, callback.adCount, callback);
    }

    public static int getInteractionType(KsFullScreenVideoAd ad) {
        // A null ad reports interaction type 0.
        return ad == null ? 0 : ad.getInteractionType();
    }

    public static void sendWinNotice(KsFullScreenVideoAd ad, Map extraInfo) {
        // A null ad is skipped, so callers need not check before notifying.
        if (ad != null) {
            ad.reportWin(extraInfo);
        }
    }

    public static void sendLossNotice(KsFullScreenVideoAd ad, Map extraInfo) {
        if (ad != null) {
            ad.reportLoss(extraInfo);
        }
    }
}
