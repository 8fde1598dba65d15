/*
 * Adapts a KsFullScreenVideoAd from the com.kwad SDK to BaseFullScreenAd under platform type 10.
 * loadAd initializes through KsAdHelper with a load callback that is given this object. isValid
 * and the win and loss notices go to the loaded ad, and showAd plays it with orientation and sound
 * chosen at construction.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

public class MediationFullScreenAd extends BaseFullScreenAd {

    public KsFullScreenVideoAd fullScreenAd;
    public boolean soundMuted = true;

    public boolean landscape = false;

    public MediationFullScreenAd(Context context, AdSlotConfig adConfig, FullScreenAdListener interactionListener) {
        super(context, adConfig, interactionListener);
        // Without this flag, sound stays muted and landscape stays false.
        if (AdFeatureFlags.isVideoConfigEnabled()) {
            soundMuted = config.isSoundMuted();
            if (this.config != null) {
                // Orientation value 2 selects landscape; any other value keeps landscape false.
                landscape = (adConfig.getOrientation() == 2);
            }
        }
    }

    @Override
    public int getPlatformType() {
        return 10;
    }

    @Override
    public Object getAdObject() {
        return fullScreenAd;
    }

    @Override
    public void loadAd() {
        Context context;
        // Only the read of context is synchronized; the KsAdHelper call runs outside the lock.
        synchronized (this) {
            context = this.context;
        }
        KsAdHelper.init(context, config.appId, config.appKey, new KsFullScreenLoadCallback(this, config.slotId, config.adCount));
    }


    @Override
    public boolean isValid() {
        // Until an ad object is set, validity falls back to the base class.
        if (fullScreenAd != null) {
            return fullScreenAd.isAdEnable();
        } else {
            return super.isValid();
        }
    }

    @Override
    public int getInteractionType() {
        return KsAdHelper.getInteractionType(fullScreenAd);
    }

    @Override
    public void sendWinNotification(Map extraInfo) {
        KsAdHelper.sendWinNotice(fullScreenAd, extraInfo);
    }

    @Override
    public void sendLossNotification(Map extraInfo) {
        KsAdHelper.sendLossNotice(fullScreenAd, extraInfo);
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenAd != null) {
            // Sound is enabled only when not muted, and soundMuted defaults to true.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig
                    .Builder().showLandscape(landscape)
                    .videoSoundEnable(!soundMuted).build();
            fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }
}
