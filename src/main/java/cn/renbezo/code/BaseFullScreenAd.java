/*
 * Subclasses load and show one network's full-screen video and report its platform, ad object,
 * interaction type and win or loss through the abstract methods. The base only stores the context,
 * config and listener. isValid stays false here, so a subclass has to override it to report a
 * loaded ad.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

// The base of full-screen video ads: the slot's config and the app's listener.
public abstract class BaseFullScreenAd {
    public Context context;
    public AdSlotConfig config;
    public FullScreenAdListener listener;

    public BaseFullScreenAd(Context context, AdSlotConfig config, FullScreenAdListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    public abstract int getPlatformType();

    public abstract Object getAdObject();

    public abstract void loadAd();

    public abstract int getInteractionType();

    public abstract void sendWinNotification(Map extraInfo);

    public abstract void sendLossNotification(Map extraInfo);

    public abstract void showAd(Activity activity);

    // no ad loaded
    public boolean isValid() {
        return false;
    }
}
