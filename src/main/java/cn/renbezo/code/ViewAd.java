/*
 * A LoadedAd that carries its view; getAdView returns it as set.
 */
package cn.renbezo.code;

import android.view.View;

// A loaded ad shown in a view.
public class ViewAd extends LoadedAd {
    public View adView;

    public View getAdView() {
        return adView;
    }
}
