/*
 * The app hears of a successful load, the show, and load errors with their code and message.
 */
package cn.renbezo.code;

// The app's listener of a splash ad.
public interface SplashAdListener extends AdListener {
    void onAdLoaded();

    void onAdShow();

    void onError(int code, String message);
}
