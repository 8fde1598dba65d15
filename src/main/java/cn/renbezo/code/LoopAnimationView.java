/*
 * One alpha animator, 1 to 0.5 to 1 over a second, is reused for every round. An
 * AnimatorEndListener is attached to its end, and the stopped flag is the only thing startLoop and
 * stopLoop change.
 */
package cn.renbezo.code;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

// A view that pulses again and again until stopped.
public class LoopAnimationView extends View {
    public boolean stopped;
    public boolean animating;
    public Animator nextAnimator;

    public LoopAnimationView(Context context) {
        super(context);
        // Built once, so every round runs the same animator object.
        nextAnimator = ObjectAnimator.ofFloat(this, "alpha", 1F, 0.5F, 1F).setDuration(1000);
        nextAnimator.addListener(new AnimatorEndListener(this));
    }

    public void startLoop() {
        stopped = false;
        // While animating is true a running round is not restarted; startLoop then only clears
        // stopped.
        if (!animating) {
            nextAnimator.start();
        }
    }

    // The running round is the last
    public void stopLoop() {
        stopped = true;
    }
}
