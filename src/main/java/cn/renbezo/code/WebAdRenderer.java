/*
 * Creates a WebView in the container's context and enables JavaScript. It routes navigation
 * through an AdWebViewClient configured with this renderer and the click mode, then loads the URL.
 */
package cn.renbezo.code;

import android.view.ViewGroup;
import android.webkit.WebView;

// Shows a web ad page in a WebView added to the container.
public class WebAdRenderer implements WebViewListener {
    public final ClickListener clickListener;
    public final int clickMode;

    public WebAdRenderer(ClickListener clickListener, int clickMode) {
        this.clickListener = clickListener;
        this.clickMode = clickMode;
    }

    public WebView render(ViewGroup container, String url) {
        WebView webView = new WebView(container.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(new WebViewConfig(this, clickMode), webView));
        container.addView(webView);
        webView.loadUrl(url);
        // The caller gets the WebView back to keep or destroy.
        return webView;
    }
}
