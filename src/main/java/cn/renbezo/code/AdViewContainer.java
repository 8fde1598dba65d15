/*
 * A plain FrameLayout placed by the app; BaseSplashAd.destroy clears every view in it.
 */
package cn.renbezo.code;

import android.content.Context;
import android.widget.FrameLayout;

// The app's view that an ad shows in.
public class AdViewContainer extends FrameLayout {
    public AdViewContainer(Context context) {
        super(context);
    }
}
