package cn.renbezo.code;

public class DelayedRewardRunnable implements Runnable {

    public final RewardVideoView owner;

    public DelayedRewardRunnable(RewardVideoView impl) {
        owner = impl;
    }

    @Override
    public void run() {
        if (!owner.closed && !owner.rewarded && owner.rewardPending) {
            RewardCallback rewardController = owner.rewardCallback;
            if (rewardController != null) {
                RewardCallbackImpl rewardControllerImpl = (RewardCallbackImpl) rewardController;
                if (rewardControllerImpl.listener != null) {
                    rewardControllerImpl.listener.onReward();
                }
                if (rewardControllerImpl.tracker != null) {
                    rewardControllerImpl.tracker.onReward();
                }
            }
            if (owner.currentPage != null && owner.currentPage instanceof EndCardPage) {
                owner.handler.postDelayed(new EndCardRunnable(owner), 1500L);
            }
            RewardVideoView.setRewardPending(owner,false);
        }
    }

}
