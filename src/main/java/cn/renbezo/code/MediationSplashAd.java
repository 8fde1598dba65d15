/*
 * Adapts a GMSplashAd from the com.bytedance.msdk mediation SDK to BaseSplashAd under platform
 * type 18. loadAd needs an activity: without one it calls onActivityMissing; otherwise it
 * initializes the SDK, creates the splash ad with callbacks bound to this object and loads it with
 * the size, timeout and mute settings from the config. showAd goes through performShow only when a
 * container exists, and showInContainer puts the loaded ad into that container.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class MediationSplashAd extends BaseSplashAd implements SplashAd {
    
    public GMSplashAd splashAd;

    public MediationSplashAd(Context context, AdSlotConfig adConfig, AdViewContainer parentContainer, SplashAdListener listener) {
        super(context, adConfig, parentContainer, listener);
    }

    @Override
    public int getPlatformType() {
        return 18;
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    @Override
    public void loadAd() {
        Activity activity = getActivity();
        if (activity == null) {
            onActivityMissing();
        } else {
            AdHelper.initMediationSdk(context, config.appId, config.appKey);
            splashAd = new GMSplashAd(activity, config.slotId);
            splashAd.setAdSplashListener(new SplashAdCallback(this));
            splashAd.loadAd(new GMAdSlotSplash.Builder()
                    .setImageAdSize(config.width, config.height)
                    .setTimeOut((int) config.timeout)
                    .setMuted(config.muted)
                    .build(), null, new SplashLoadCallback(this));
        }
    }

    @Override
    public double getEcpm() {
        // priceMode 为 1 时优先使用展示时的 ECPM
        if (priceMode != 1) {
            return getBasePrice();
        } else {
            GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
            if (showEcpm != null) {
                String preEcpm = showEcpm.getPreEcpm();
                if (preEcpm != null && !TextUtils.isEmpty(preEcpm.trim())) {
                    return Double.parseDouble(preEcpm.trim());
                }
            }

            return getBasePrice();
        }

    }

    @Override
    public void destroy() {
        // Base cleanup runs before the SDK ad is destroyed.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void showInContainer() {
        // Exceptions from getContainer or showAd are swallowed.
        try {
            ViewGroup adContainer = getContainer();
            if (splashAd != null) {
                splashAd.showAd(adContainer);
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public void showAd(ViewGroup container) {
        if(getContainer() != null) {
            performShow();
        }
    }
}
