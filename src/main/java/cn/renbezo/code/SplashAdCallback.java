/*
 * Adapts the network SDK's splash listener to the wrapper: a show event is forwarded to the
 * MediationSplashAd's app listener.
 */
package cn.renbezo.code;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

// Passes the network splash ad's show on to the app's listener.
public class SplashAdCallback implements GMSplashAd.Listener {
    public final MediationSplashAd ad;

    public SplashAdCallback(MediationSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdShow() {
        ad.listener.onAdShow();
    }
}
