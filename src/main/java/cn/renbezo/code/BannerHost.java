/*
 * The image starts at full width and height 0, so it shows only once a height animation runs.
 * animateHeight feeds each int from from to to over duration ms to a HeightAnimatorListener
 * holding this banner.
 */
package cn.renbezo.code;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

// A banner whose image can change its height.
public class BannerHost extends RelativeLayout {
    public ImageView imageView;

    public BannerHost(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void animateHeight(int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new HeightAnimatorListener(this));
        animator.start();
    }
}
