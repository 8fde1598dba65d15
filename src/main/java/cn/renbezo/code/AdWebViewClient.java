/*
 * Configures a WebView for ad pages: load errors and page starts are ignored, and every navigation
 * is intercepted. Non-http links are opened as deep links when AdUtils says one can be handled,
 * and in click mode 2 each navigation also fires the renderer's click listener. When a listener is
 * configured, a finished page runs a console log of window.nativeAd.
 */
package cn.renbezo.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebViewClient extends WebViewClient {

    public final WebViewConfig config;
    public final WebView webView;

    public AdWebViewClient(WebViewConfig config, WebView webView) {
        this.config = config;
        this.webView = webView;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /**
     * Always returns true, so the WebView never loads the URL itself; an http or https link is
     * neither opened nor loaded, and only deep links are acted on.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
        WebViewListener webViewListener;
        Context context = null;
        if (webView != null) {
            context = webView.getContext();
        }
        // Any URL starting with "http", which includes https, skips the deep-link path.
        if (!targetUrl.startsWith("http")) {
            if (AdUtils.canOpenDeepLink(context, targetUrl)) {
                AdUtils.openDeepLink(context, null, targetUrl);
            }
        }

        if (config.clickMode == 2 && (webViewListener = config.listener) != null) {
            // Assumes the listener is a WebAdRenderer; another WebViewListener type would throw
            // ClassCastException.
            ClickListener cb = ((WebAdRenderer)webViewListener).clickListener;
            if (cb != null) {
                cb.onClick();
            }
        }

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (config.listener != null) {
            if (view != null) {
                try {
                    // Runs in the loaded page and only logs; no result is read back.
                    String log = "javascript:(function(){console.log('wn : '+window.nativeAd)})()";
                    view.loadUrl(log);
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }
}
