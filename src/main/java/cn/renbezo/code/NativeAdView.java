/*
 * Builds a hidden frame that holds a WebView with JavaScript on, whose chrome client reports back
 * through a JsBridgeHost; render loads a URL into it. In any mode but 1, a ClickTarget is also
 * made for this view.
 */
package cn.renbezo.code;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

// A native ad drawn by a web page, which tells through console messages how its rendering went.
public class NativeAdView implements AdView {
    /**
     * A handler on the main looper, so that work posted to it may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AdContainer container;
    public final ClickHandler clickTracker;
    public final FrameLayout frame;
    public final WebView webView;

    public NativeAdView(Context context, AdContainer container, ClickHandler clickTracker, int mode) {
        this.container = container;
        this.clickTracker = clickTracker;
        frame = new FrameLayout(context);
        // shown by ShowRunnable once the page has rendered
        frame.setVisibility(View.INVISIBLE);
        webView = new WebView(context);
        // The page must run script to report its rendering through the bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new JsBridgeChromeClient(new JsBridgeHost(this, mode)));
        frame.addView(webView);
        // In mode 1 the page reports the clicks, so no ClickTarget is made.
        if (mode != 1) {
            new ClickTarget(this);
        }
    }

    public void render(String url) {
        webView.loadUrl(url);
    }
}
