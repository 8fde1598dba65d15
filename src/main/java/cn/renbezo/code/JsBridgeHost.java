/*
 * Pairs an ad view with its mode; rendered starts false.
 */
package cn.renbezo.code;

// The native ad view a JsBridgeChromeClient talks for; mode 1: the page reports the clicks.
public class JsBridgeHost {
    public final AdView adView;
    public final int mode;
    public boolean rendered;

    public JsBridgeHost(AdView adView, int mode) {
        this.adView = adView;
        this.mode = mode;
    }
}
