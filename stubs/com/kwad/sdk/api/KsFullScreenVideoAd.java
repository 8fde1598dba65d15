package com.kwad.sdk.api;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Stands in for the video network SDK's full-screen video ad (an outside ad service, not rebuilt): ads load at
// once for a named slot, stay valid until shown, keep the bid notices they get and tell their listener when shown.
public class KsFullScreenVideoAd {
    public interface LoadListener {
        void onLoaded(List<KsFullScreenVideoAd> ads);

        void onError(int code, String message);
    }

    public interface ShowListener {
        void onShow();
    }

    public ShowListener showListener;
    public KsVideoPlayConfig playConfig;
    public Map winInfo;
    public Map lossInfo;
    public int interactionType = 1;

    /**
     * The listener runs before this returns, unlike the SDK, which requests ads over the network
     * and answers later.
     */
    public static void load(String slotId, int count, LoadListener listener) {
        List<KsFullScreenVideoAd> ads = new ArrayList<>();
        for (int i = 0; !TextUtils.isEmpty(slotId) && i < count; i++) {
            ads.add(new KsFullScreenVideoAd());
        }
        if (ads.isEmpty()) {
            listener.onError(1, "no ad for the slot");
        } else {
            listener.onLoaded(ads);
        }
    }

    public boolean isAdEnable() {
        return playConfig == null;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void reportWin(Map info) {
        winInfo = info;
    }

    public void reportLoss(Map info) {
        lossInfo = info;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        playConfig = config;
        if (showListener != null) {
            showListener.onShow();
        }
    }
}
