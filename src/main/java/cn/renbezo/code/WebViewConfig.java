/*
 * An immutable pair: the listener an AdWebViewClient reports to, and the click mode it applies.
 */
package cn.renbezo.code;

// What an AdWebViewClient tells and how: clickMode 2 makes any link a click.
public class WebViewConfig {
    public final WebViewListener listener;
    public final int clickMode;

    public WebViewConfig(WebViewListener listener, int clickMode) {
        this.listener = listener;
        this.clickMode = clickMode;
    }
}
