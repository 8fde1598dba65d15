/*
 * Holds the app's reward listener and the tracker, both fixed at construction; it adds no
 * behaviour of its own.
 */
package cn.renbezo.code;

// The reward goes to the app's listener and to the tracker.
public class RewardCallbackImpl implements RewardCallback {
    public final RewardListener listener;
    public final RewardTracker tracker;

    public RewardCallbackImpl(RewardListener listener, RewardTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }
}
