/*
 * Plain holder of the host activity, reporter, callback and trackers; every field is null until
 * assigned.
 */
package cn.renbezo.code;

import android.app.Activity;

// The parts that an ad screen's events go to.
public class AdEventHelper {
    public Activity host;
    public UrlReporter reporter;
    public HelperCallback callback;
    public RewardTracker rewardTracker;
    public VideoTracker videoTracker;
}
