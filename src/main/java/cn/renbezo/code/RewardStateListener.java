/*
 * Passes the reward page's pause on to the delegate's controller, which it asks to reload(false).
 */
package cn.renbezo.code;

// The page paused its video: the controller keeps it to be shown again.
public class RewardStateListener {
    public final RewardVideoActivityDelegate delegate;

    public RewardStateListener(RewardVideoActivityDelegate delegate) {
        this.delegate = delegate;
    }

    public void onVideoPaused() {
        // Nothing happens while the delegate has no controller yet.
        if (delegate.controller != null) {
            delegate.controller.reload(false);
        }
    }
}
