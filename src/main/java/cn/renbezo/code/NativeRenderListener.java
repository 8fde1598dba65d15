/*
 * Reports whether a native ad view was shown or failed to render.
 */
package cn.renbezo.code;

public interface NativeRenderListener extends AdListener {
    void onAdShown(AdView adView);

    void onAdFailed(AdView adView);
}
