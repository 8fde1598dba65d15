package cn.renbezo.code;

import com.github.kevinsawicki.http.HttpRequest;

/**
 * Sends a GET to the url and reads only the status code. Any failure is dropped, with no retry.
 */
public class ReportTask implements Runnable {
    public final String url;

    public ReportTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpRequest request = HttpRequest.get(url);
            // Asking for the code is what makes the request go out.
            request.code();
            request.disconnect();
        } catch (Exception ignored) {
        }
    }
}
