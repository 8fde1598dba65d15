/*
 * Builds the event state for one reward video screen. It fills the fields inherited from
 * AdEventHelper and gives every screen new reward and video trackers, so their flags start out
 * false.
 */
package cn.renbezo.code;

import android.app.Activity;

// The event parts of a reward video screen; with no reporter given, the SDK's.
public class RewardEventHelper extends AdEventHelper {
    public final String adKey;
    public final TaskList tasks;

    public RewardEventHelper(Activity host, String adKey, TaskList tasks, HelperCallback callback, UrlReporter reporter) {
        this.host = host;
        this.adKey = adKey;
        this.tasks = tasks;
        this.callback = callback;
        this.reporter = reporter != null ? reporter : AdUtils.getReporter();
        this.rewardTracker = new RewardTracker();
        this.videoTracker = new VideoTracker();
    }
}
