/*
 * Receives the clicks, closes, shows and errors of a coordinator's ad items; errors include their
 * stage.
 */
package cn.renbezo.code;

// The app's listener of the ads a coordinator loads.
public interface AdInteractionListener extends AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdShow();

    void onError(int stage, int errorCode, String errorMsg);
}
