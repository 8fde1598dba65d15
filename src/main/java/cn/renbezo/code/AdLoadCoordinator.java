/*
 * Each call to load replaces the loaded array, so results from an earlier batch are dropped.
 * onAdLoaded writes at the given index, which must be below the size of the latest batch or the
 * write throws.
 */
package cn.renbezo.code;

import java.util.List;

// Loads several ad items at once, each answering through its own forwarder: the loaded items are kept at
// their index, and errors, clicks, closes and shows reach the listener.
public class AdLoadCoordinator {
    public AdListener listener;
    public AdItem[] loaded;

    public AdLoadCoordinator(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void load(List<AdItem> items) {
        loaded = new AdItem[items.size()];
        for (int i = 0; i < items.size(); i++) {
            items.get(i).load(new AdEventForwarder(this, i));
        }
    }

    public void onAdLoaded(int index, AdItem item) {
        loaded[index] = item;
    }

    public void onAdFailed(int index, int stage, int errorCode, String errorMsg) {
        // Errors reach the listener only when one is set; the cast holds for any listener passed
        // to the constructor.
        if (listener != null) {
            ((AdInteractionListener) listener).onError(stage, errorCode, errorMsg);
        }
    }
}
