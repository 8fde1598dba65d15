/*
 * report returns at once, and a ReportTask runs on the shared pool.
 */
package cn.renbezo.code;

// Reports an ad event by a GET of its URL, off the main thread.
public class UrlReporter {
    public void report(String url) {
        ThreadPools.getExecutor().execute(new ReportTask(url));
    }
}
