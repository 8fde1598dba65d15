package cn.renbezo.code;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {

    public final LoopAnimationView ownerRef;

    public AnimatorEndListener(LoopAnimationView animationView) {
        ownerRef = animationView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if(!ownerRef.stopped) {
            ownerRef.nextAnimator.start();
        } else {
            LoopAnimationView.setAnimating(ownerRef,false);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        LoopAnimationView.setAnimating(ownerRef,true);
    }
}
