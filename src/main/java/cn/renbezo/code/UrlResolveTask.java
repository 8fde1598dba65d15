/*
 * A Runnable that makes one GET with the HttpRequest library and sorts the result by status. A
 * status of 400 or above is logged as an error; lower codes go to clearIfCurrent together with the
 * URL.
 */
package cn.renbezo.code;

import com.github.kevinsawicki.http.HttpRequest;

// Opens the URL, following its redirects, and tells the reporter how it went.
public class UrlResolveTask implements Runnable {
    public final String url;
    public final ErrorReporter reporter;

    public UrlResolveTask(String url, ErrorReporter reporter) {
        this.url = url;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        try {
            HttpRequest request = HttpRequest.get(url);
            int code = request.code();
            // The body is never read; only the status code is used before the connection is
            // closed.
            request.disconnect();
            if (code >= 400) {
                reporter.logError("HTTP " + code);
            } else {
                reporter.clearIfCurrent(url, code);
            }
        } catch (HttpRequest.HttpRequestException e) {
            // HttpRequestException wraps an IOException, and that cause's message is what gets
            // logged.
            reporter.logError(e.getCause().getMessage());
        }
    }
}
