package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

// Stands in for the mediation SDK's splash ad (an outside ad service, not rebuilt): it loads at once for a
// named slot and, when shown after a load, puts a plain view in the container and tells its listener.
public class GMSplashAd {
    public interface Listener {
        void onAdShow();
    }

    public interface LoadCallback {
        void onSplashAdLoadSuccess();

        void onSplashAdLoadFail(int code, String message);
    }

    public final String slotId;
    public Listener listener;
    public GMAdSlotSplash slot;
    public GMAdEcpmInfo showEcpm;
    public boolean destroyed;
    public boolean loaded;

    public GMSplashAd(Activity activity, String slotId) {
        this.slotId = slotId;
    }

    public void setAdSplashListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The callback runs before this returns and networkConfig is ignored, unlike the SDK, which
     * requests the ad over the network and calls back later.
     */
    public void loadAd(GMAdSlotSplash slot, Object networkConfig, LoadCallback callback) {
        this.slot = slot;
        if (TextUtils.isEmpty(slotId)) {
            callback.onSplashAdLoadFail(1, "no ad for the slot");
        } else {
            loaded = true;
            callback.onSplashAdLoadSuccess();
        }
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        container.addView(new View(container.getContext()));
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
    }
}
