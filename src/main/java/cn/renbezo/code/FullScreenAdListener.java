/*
 * Callbacks for a full-screen video ad that loaded, was shown or failed.
 */
package cn.renbezo.code;

// The app's listener of a full-screen video ad.
public interface FullScreenAdListener extends AdListener {
    void onAdLoaded();

    void onAdShow();

    void onError(int code, String message);
}
