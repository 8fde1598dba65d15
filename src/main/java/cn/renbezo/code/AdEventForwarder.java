/*
 * Adapts load and interaction callbacks for one indexed source of an AdLoadCoordinator. Load
 * success and errors go to the coordinator with this callback's index so it can tell sources
 * apart, while click, close and show events go straight to the coordinator's listener.
 */
package cn.renbezo.code;

public class AdEventForwarder extends IndexedCallback implements AdLoadListener {

    public final AdLoadCoordinator owner;

    public AdEventForwarder(AdLoadCoordinator coordinator, int cacheSize) {
        super(cacheSize);
        owner = coordinator;
    }

    @Override
    public void onAdLoaded(AdItem adObject) {
        // The result is stored via setResult before the coordinator is notified.
        setResult(adObject);
        owner.onAdLoaded(index,adObject);
    }

    @Override
    public void onError(int stage, int errorCode, String errorMsg) {
        owner.onAdFailed(index,stage, errorCode, errorMsg);
    }

    @Override
    public void onAdClicked() {
        // The listener is cast to AdInteractionListener, so a listener of another AdListener type
        // throws ClassCastException here.
        AdListener listener = owner.listener;
        if (listener != null) {
            ((AdInteractionListener) listener).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        AdListener listener = owner.listener;
        if (listener != null) {
            ((AdInteractionListener) listener).onAdClosed();
        }
    }

    @Override
    public void onAdShow() {
        AdListener listener = owner.listener;
        if (listener != null) {
            ((AdInteractionListener) listener).onAdShow();
        }
    }
}
