/*
 * resolve stores the trimmed URL as the current one, then hands the raw, untrimmed URL to a
 * UrlResolveCallback. report clears the current URL and passes the code and message to onResolved.
 */
package cn.renbezo.code;

// Resolves a click URL and hears how it went (on the resolving thread): 2 an error with its message, 3 done.
public abstract class UrlResolveListener {
    public String currentUrl;

    public void resolve(String url) {
        currentUrl = url == null ? null : url.trim();
        new UrlResolveCallback(this).onResult(url);
    }

    public void report(int code, String message) {
        currentUrl = null;
        onResolved(code, message);
    }

    public abstract void onResolved(int code, String message);
}
