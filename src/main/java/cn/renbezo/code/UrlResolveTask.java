package cn.renbezo.code;

import java.io.IOException;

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
            HttpFetch fetch = HttpFetch.get(url);
            int code = fetch.code();
            fetch.connection.disconnect();
            if (code >= 400) {
                reporter.logError("HTTP " + code);
            } else {
                reporter.clearIfCurrent(url, code);
            }
        } catch (IOException e) {
            reporter.logError(e.getMessage());
        }
    }
}
