/*
 * Reaches the controller through the delegate at click time, so it acts on whichever controller
 * the delegate holds then.
 */
package cn.renbezo.code;

import android.view.View;

// The page's skip button: the countdown stops and the end card shows, with no reward.
public class RewardActionListener implements View.OnClickListener {
    public final RewardVideoActivityDelegate delegate;

    public RewardActionListener(RewardVideoActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        RewardVideoController controller = delegate.controller;
        // The controller's pageView must be a RewardVideoView, or the cast below throws.
        controller.timer.cancel();
        ((RewardVideoView) controller.pageView).showEndCard(false);
    }
}
