/*
 * A data source that passes loaded ads and errors on to its listener and does neither when no
 * listener is set; the listener must be an InteractionAdListener for the casts to hold.
 */
package cn.renbezo.code;

import java.util.List;

// The base of ad loaders: the slot, the app's listener and the request the ads came for. Ad events count
// only while the page showing the ads is open.
public class BaseAdLoader extends AdDataSource {
    public final boolean rv;
    public String slotId;
    public AdListener listener;
    public AdRequest request;

    public BaseAdLoader(boolean rv) {
        this.rv = rv;
    }

    public boolean isActive() {
        // With no provider the loader counts as active; otherwise it stays active until the
        // provider's activity starts finishing.
        return activityProvider == null || !activityProvider.getActivity().isFinishing();
    }

    public void handleLoadedAds(List ads) {
        if (listener != null) {
            ((InteractionAdListener) listener).onAdsLoaded(request, ads);
        }
    }

    public void dispatchError(int stage, int errorCode, String errorMsg) {
        if (listener != null) {
            ((InteractionAdListener) listener).onError(stage, errorCode, errorMsg);
        }
    }
}
