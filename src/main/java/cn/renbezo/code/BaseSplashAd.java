/*
 * Subclasses draw one network's splash into the container: performShow only calls their
 * showInContainer, and destroy empties the container. getActivity returns the context only when it
 * is an Activity, and onActivityMissing reports error -1 to the listener for the case where it is
 * not.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

// The base of splash ads: the slot's config, the container the ad shows in, the app's listener and the price.
public abstract class BaseSplashAd {
    public Context context;
    public AdSlotConfig config;
    public AdViewContainer container;
    public SplashAdListener listener;
    // 1: the shown ad's own eCPM comes before the base price
    public int priceMode;
    public double basePrice;

    public BaseSplashAd(Context context, AdSlotConfig config, AdViewContainer container, SplashAdListener listener) {
        this.context = context;
        this.config = config;
        this.container = container;
        this.listener = listener;
    }

    public abstract int getPlatformType();

    public abstract Object getAdObject();

    public abstract void showInContainer();

    public Activity getActivity() {
        // A splash built with an application context gets null here.
        return context instanceof Activity ? (Activity) context : null;
    }

    public void onActivityMissing() {
        listener.onError(-1, "no activity");
    }

    public double getBasePrice() {
        return basePrice;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void performShow() {
        showInContainer();
    }

    public void destroy() {
        // A null container is allowed and is simply skipped.
        if (container != null) {
            container.removeAllViews();
        }
    }
}
