/*
 * The single callback through which a DownloadTask reports its state.
 */
package cn.renbezo.code;

// Hears a DownloadTask's state; task.success tells whether the file was kept.
public interface DownloadListener {
    void onStateChanged(DownloadTask task, DownloadState state);
}
