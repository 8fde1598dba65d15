/*
 * Acts as both the load listener and the show listener. On load it stores the first ad in the
 * MediationFullScreenAd and registers itself for show events. Load, error and show are all
 * forwarded to the ad's listener.
 */
package cn.renbezo.code;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.List;

// Takes the videos loaded for the ad's slot: the ad keeps the first, and its load and show reach the app's listener.
public class KsFullScreenLoadCallback implements KsFullScreenVideoAd.LoadListener, KsFullScreenVideoAd.ShowListener {
    public final MediationFullScreenAd ad;
    public final String slotId;
    public final int adCount;

    public KsFullScreenLoadCallback(MediationFullScreenAd ad, String slotId, int adCount) {
        this.ad = ad;
        this.slotId = slotId;
        this.adCount = adCount;
    }

    @Override
    public void onLoaded(List<KsFullScreenVideoAd> ads) {
        // Expects at least one ad; only the first is kept.
        ad.fullScreenAd = ads.get(0);
        // The show listener is set before onAdLoaded, so a show started from the app's callback
        // already reaches this object.
        ad.fullScreenAd.showListener = this;
        ad.listener.onAdLoaded();
    }

    @Override
    public void onError(int code, String message) {
        ad.listener.onError(code, message);
    }

    @Override
    public void onShow() {
        ad.listener.onAdShow();
    }
}
