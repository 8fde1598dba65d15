/*
 * Holds the reward delegate and, on a click, finishes the delegate's activity if one is attached.
 */
package cn.renbezo.code;

import android.view.View;

// The end card's close button: the activity finishes.
public class RewardExitListener implements View.OnClickListener {
    public final RewardVideoActivityDelegate delegate;

    public RewardExitListener(RewardVideoActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // The delegate may have no activity attached; in that case the click does nothing.
        if (delegate.activity != null) {
            delegate.activity.finish();
        }
    }
}
