/*
 * Holds a download's context, file spec, item and optional listener. start() queues the task and
 * run() passes the item to FileDownloader. notifyState forwards a state to the listener when one
 * is set.
 */
package cn.renbezo.code;

import android.content.Context;

// Downloads one file: start() queues it in TaskQueue and a QueueRunner runs it on the SDK's threads.
public class DownloadTask implements Runnable {
    public final Context context;
    public final ResourceInfo fileSpec;
    public final DownloadItem item;
    public DownloadListener listener;
    public boolean notifyOnFinish;
    public boolean success;

    public DownloadTask(Context context, ResourceInfo fileSpec, DownloadItem item) {
        this.context = context;
        this.fileSpec = fileSpec;
        this.item = item;
    }

    public void start() {
        TaskQueue queue = TaskQueue.getInstance();
        // All tasks share this queue, so adding locks on it. Each start sends one more
        // QueueRunner, which may also run tasks that other starts queued.
        synchronized (queue.queue) {
            queue.queue.add(this);
        }
        ThreadPools.getExecutor().execute(new QueueRunner());
    }

    @Override
    public void run() {
        new FileDownloader(this, context).handleDownload(item);
    }

    public void notifyState(DownloadState state) {
        // With no listener the state is dropped.
        if (listener != null) {
            listener.onStateChanged(this, state);
        }
    }
}
