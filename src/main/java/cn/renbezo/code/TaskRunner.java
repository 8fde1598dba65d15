/*
 * Hands the holder to its listener's onRelease if a listener is set, then always clears the
 * listener, so a second run does nothing.
 */
package cn.renbezo.code;

public class TaskRunner implements Runnable {
    public final ListenerHolder target;

    public TaskRunner(ListenerHolder holder) {
        this.target = holder;
    }

    @Override
    public void run() {
        ViewLifeCycleListener listener = this.target.listener;
        if (listener != null) {
            listener.onRelease(this.target);
        }
        this.target.listener = null;
    }
}
