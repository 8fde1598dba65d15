/*
 * Process-wide, lazily created queue of Runnables; poll removes and returns the head, or null when
 * the queue is empty.
 */
package cn.renbezo.code;

import java.util.LinkedList;

public class TaskQueue {
    public final LinkedList queue = new LinkedList();
    /**
     * The instance field is public and mutable, so anything that reassigns it bypasses
     * getInstance.
     */
    public static TaskQueue instance = null;

    /**
     * The method is synchronized at class level, so two threads cannot both create an instance.
     */
    public static synchronized TaskQueue getInstance() {
        try {
            if (instance == null) {
                instance = new TaskQueue();
            }
        } catch (Exception ignored) {
        }
        return instance;
    }

    public Runnable poll() {
        try {
            // Holding the list's monitor makes the size check and the removal one step, so two
            // pollers cannot take the same head.
            synchronized (this.queue) {
                if (this.queue.size() > 0) {
                    return (Runnable) this.queue.removeFirst();
                }
                return null;
            }
        } catch (Exception ignored) {
            return null;
        }
    }
}
