/*
 * Each runner takes tasks until poll gives null. Runners started by separate DownloadTask.start
 * calls may drain the same queue at once.
 */
package cn.renbezo.code;

// Runs the tasks of the shared TaskQueue, first in first out, until it is empty.
public class QueueRunner implements Runnable {
    @Override
    public void run() {
        Runnable task;
        while ((task = TaskQueue.getInstance().poll()) != null) {
            task.run();
        }
    }
}
