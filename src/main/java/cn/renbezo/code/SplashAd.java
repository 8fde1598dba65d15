/*
 * The splash contract: load, show into a container, read the eCPM, and destroy.
 */
package cn.renbezo.code;

import android.view.ViewGroup;

// A splash ad as the app uses it.
public interface SplashAd {
    void loadAd();

    void showAd(ViewGroup container);

    double getEcpm();

    void destroy();
}
