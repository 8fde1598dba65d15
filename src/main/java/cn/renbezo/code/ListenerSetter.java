/*
 * A runnable that sets the view's life-cycle listener when run; later DetachNotifier runs reach
 * this listener.
 */
package cn.renbezo.code;

public class ListenerSetter implements Runnable {
    public final LifecycleRelativeLayout view;
    public final ViewLifeCycleListener listener;

    public ListenerSetter(LifecycleRelativeLayout view, ViewLifeCycleListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.lifeCycleListener = listener;
    }
}
