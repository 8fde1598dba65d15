/*
 * A Runnable that makes the native ad view's frame visible when it runs.
 */
package cn.renbezo.code;

import android.view.View;

public class ShowRunnable implements Runnable {
    public final NativeAdView adView;

    public ShowRunnable(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        adView.frame.setVisibility(View.VISIBLE);
    }
}
