/*
 * Each ad item gets its own implementation, so load results and later interactions come back tied
 * to that item.
 */
package cn.renbezo.code;

// What an ad item tells while it loads and shows.
public interface AdLoadListener {
    void onAdLoaded(AdItem adObject);

    void onError(int stage, int errorCode, String errorMsg);

    void onAdClicked();

    void onAdClosed();

    void onAdShow();
}
