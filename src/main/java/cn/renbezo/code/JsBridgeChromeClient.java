/*
 * Treats messages written to the WebView's JavaScript console as events from the ad page and
 * routes them to the hosting NativeAdView. Both onConsoleMessage overrides pass the text to
 * dispatchJsEvent, which handles onRenderSuccess, onRenderFail and onAdClicked and ignores any
 * other text. Render events clear queued work on the ad view's handler, notify the container's
 * listener and update which view the container is bound to.
 */
package cn.renbezo.code;

import android.os.Handler;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class JsBridgeChromeClient extends WebChromeClient {
    public final JsBridgeHost host;

    public JsBridgeChromeClient(JsBridgeHost host) {
        this.host = host;
    }

    public final void dispatchJsEvent(String msg) {
        // Success is handled once: after the rendered flag is set, repeated onRenderSuccess
        // messages do nothing.
        if ("onRenderSuccess".equals(msg)) {
            if (host.adView != null && !host.rendered) {
                host.rendered = true;

                NativeAdView adView = (NativeAdView) this.host.adView;
                Handler messageQueue = adView.handler;
                // Clearing the handler drops every callback and message queued on it before the
                // render result arrived.
                if (messageQueue != null) {
                    messageQueue.removeCallbacksAndMessages(null);
                }

                AdContainer adContainer = adView.container;
                if (adContainer != null) {
                    adContainer.boundView = adView;
                    AdListener adLoadListener = adContainer.listener;
                    if (adLoadListener != null) {
                        ((NativeRenderListener) adLoadListener).onAdShown(adView);
                    }
                }

                FrameLayout frameLayout = adView.frame;
                if (frameLayout != null) {
                    // The show step is posted to the frame's message queue instead of running
                    // inline within this console callback.
                    frameLayout.post(new ShowRunnable(adView));
                }
            }

        } else if ("onRenderFail".equals(msg)) {
            AdView adView = this.host.adView;
            if (adView != null) {
                NativeAdView nativeAdView = (NativeAdView) adView;
                Handler messageQueue = nativeAdView.handler;
                if (messageQueue != null) {
                    messageQueue.removeCallbacksAndMessages(null);
                }

                AdContainer adViewHost = nativeAdView.container;
                if (adViewHost != null) {
                    AdListener adLoadListener = adViewHost.listener;
                    if (adLoadListener != null) {
                        ((NativeRenderListener) adLoadListener).onAdFailed(nativeAdView);
                    }

                    // After a failure the container no longer points at the view, whereas success
                    // binds it.
                    adViewHost.boundView = null;
                }
            }
        } else if ("onAdClicked".equals(msg)) {
            // Clicks are forwarded only when the host is in mode 1.
            if (host.mode == 1 && host.adView != null) {
                NativeAdView nativeAdView = (NativeAdView) this.host.adView;
                ClickHandler control = nativeAdView.clickTracker;
                if (control != null) {
                    control.onClick();
                }
            }
        }
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        dispatchJsEvent(message);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    /**
     * 捕获控制台消息 — 解析 JS→原生 通信载荷
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        dispatchJsEvent(consoleMessage.message());
        // Returning true marks the message as handled, so the WebView does not also log it.
        return true;
    }
}
