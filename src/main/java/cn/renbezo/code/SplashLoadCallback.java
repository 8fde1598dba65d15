/*
 * Forwards the network SDK's splash load result to the wrapper's app listener. Success becomes
 * onAdLoaded, and failure becomes onError with the same code and message.
 */
package cn.renbezo.code;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

// Passes the network splash ad's load result on to the app's listener.
public class SplashLoadCallback implements GMSplashAd.LoadCallback {
    public final MediationSplashAd ad;

    public SplashLoadCallback(MediationSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        ad.listener.onAdLoaded();
    }

    @Override
    public void onSplashAdLoadFail(int code, String message) {
        ad.listener.onError(code, message);
    }
}
