/*
 * Forwards errors to the callback held by a UrlResolveCallback. logError reports code 2 with the
 * message, and clearIfCurrent reports code 3 only when the given URL equals the callback's current
 * URL.
 */
package cn.renbezo.code;

import android.text.TextUtils;

public class ErrorReporter {
    public final UrlResolveCallback host;

    public ErrorReporter(UrlResolveCallback host) {
        this.host = host;
    }

    public void logError(String msg) {
        this.host.callback.report(2, msg);
    }

    public void clearIfCurrent(String url, int type) {
        String currentUrl = this.host.callback.currentUrl;
        if (currentUrl != null && TextUtils.equals(currentUrl, url)) {
            this.host.callback.report(3, null);
        }
    }
}
