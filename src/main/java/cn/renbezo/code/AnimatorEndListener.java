/*
 * Chains animations for a LoopAnimationView: each start sets animating, and each end starts the
 * view's next animator unless the view is stopped, in which case animating is cleared.
 */
package cn.renbezo.code;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {

    public final LoopAnimationView animationView;

    public AnimatorEndListener(LoopAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // animating stays true while chaining goes on, since the next start sets it again.
        if(!animationView.stopped) {
            animationView.nextAnimator.start();
        } else {
            animationView.animating = false;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        animationView.animating = true;
    }
}
