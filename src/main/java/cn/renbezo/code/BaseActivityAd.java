/*
 * The constructor links the data source back to this ad, and BaseAdLoader.isActive later uses that
 * link to ask whether the page's activity is finishing.
 */
package cn.renbezo.code;

import android.app.Activity;

// The base of ads shown in an activity's page: the activity, the slot, the app's listener and the ad data,
// which gets the page as its activity provider.
public class BaseActivityAd {
    public final Activity activity;
    public final String adSlotId;
    public final ActivityAdListener listener;
    public final AdDataSource adData;

    public BaseActivityAd(Activity activity, String slotId, ActivityAdListener listener, AdDataSource adData) {
        this.activity = activity;
        this.adSlotId = slotId;
        this.listener = listener;
        this.adData = adData;
        // This runs last, after every field is set, because the data source can reach this object
        // from here on.
        adData.activityProvider = this;
    }

    public Activity getActivity() {
        return activity;
    }
}
