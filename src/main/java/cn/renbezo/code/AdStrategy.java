/*
 * event is 1 for a click and 2 for a show, as AdHelper reports them.
 */
package cn.renbezo.code;

// Tells which ad events count.
public interface AdStrategy {
    boolean isRepeat(LoadedAd ad, int event);

    void onReported(LoadedAd ad, int event);
}
