package cn.renbezo.code;

public class ReportTask implements Runnable {
    public final String url;

    public ReportTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpFetch fetch = HttpFetch.get(url);
            fetch.code();
            fetch.connection.disconnect();
        } catch (Exception ignored) {
        }
    }
}
