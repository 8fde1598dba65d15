/*
 * Callbacks for an interaction ad request. An error also carries the stage it happened in.
 */
package cn.renbezo.code;

import java.util.List;

// The listener of interaction ads: their load, clicks, shows and errors.
public interface InteractionAdListener extends AdListener {
    void onAdsLoaded(AdRequest request, List ads);

    void onAdClick(LoadedAd ad);

    void onAdShow(LoadedAd ad);

    void onError(int stage, int errorCode, String errorMsg);
}
