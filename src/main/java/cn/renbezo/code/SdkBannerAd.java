package cn.renbezo.code;

import android.app.Activity;

public class SdkBannerAd extends BaseActivityAd {
  
  public SdkBannerAd(Activity activity, String slotId, ActivityAdListener listener,  AdDataSource loader_, AdRenderOptions embed) {
    super(activity, slotId, listener,  loader_);
    AdRegistry.INSTANCE.register(AdSdk.getContext(),adSlotId,adData);
  }
  
}
