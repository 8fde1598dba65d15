/*
 * On each animation frame, sets the height of the host banner's ImageView to the animated value,
 * so the view resizes as the animation runs.
 */
package cn.renbezo.code;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 高度属性动画的监听器。
 * 在动画执行过程中更新 [ImageView]（图片视图）的高度。
 */
public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BannerHost host;

    public HeightAnimatorListener(BannerHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ImageView iv = this.host.imageView;
        if (iv != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
            // The cast to int needs an integer animator such as one from ValueAnimator.ofInt, and
            // the params cast needs the view to sit in a RelativeLayout; otherwise
            // ClassCastException is thrown.
            params.height = (int) animation.getAnimatedValue();
            this.host.imageView.setLayoutParams(params);
        }
    }
}
