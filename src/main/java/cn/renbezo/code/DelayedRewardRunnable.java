/*
 * Delivers a pending reward for a RewardVideoView when run, as long as the view is neither closed
 * nor already rewarded.
 */
package cn.renbezo.code;

public class DelayedRewardRunnable implements Runnable {

    public final RewardVideoView owner;

    public DelayedRewardRunnable(RewardVideoView view) {
        owner = view;
    }

    @Override
    public void run() {
        // All three checks gate the reward, and rewardPending is cleared at the end, so repeated
        // runs notify only once for each pending flag.
        if (!owner.closed && !owner.rewarded && owner.rewardPending) {
            if (owner.rewardCallback != null) {
                RewardCallbackImpl rewardCallback = (RewardCallbackImpl) owner.rewardCallback;
                if (rewardCallback.listener != null) {
                    rewardCallback.listener.onReward();
                }
                if (rewardCallback.tracker != null) {
                    rewardCallback.tracker.onReward();
                }
            }
            if (owner.currentPage != null && owner.currentPage instanceof EndCardPage) {
                // On an end-card page, an EndCardRunnable is posted 1500 ms later on the view's
                // handler.
                owner.handler.postDelayed(new EndCardRunnable(owner), 1500L);
            }
            RewardVideoView.setRewardPending(owner,false);
        }
    }

}
