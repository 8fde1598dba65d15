/*
 * Builds a BaseActivityAd and registers its slot id and ad data with AdRegistry under the SDK
 * context; the render options argument is not used.
 */
package cn.renbezo.code;

import android.app.Activity;

public class SdkBannerAd extends BaseActivityAd {
  
  public SdkBannerAd(Activity activity, String slotId, ActivityAdListener listener,  AdDataSource loader, AdRenderOptions options) {
    super(activity, slotId, listener,  loader);
    AdRegistry.INSTANCE.register(AdSdk.getContext(),adSlotId,adData);
  }
  
}
