/*
 * A runnable that tells the view's life-cycle listener the view was detached, and does nothing
 * while no listener is set.
 */
package cn.renbezo.code;

public class DetachNotifier implements Runnable {
    public final LifecycleRelativeLayout view;

    public DetachNotifier(LifecycleRelativeLayout view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.lifeCycleListener != null) {
            view.lifeCycleListener.onDetached(view);
        }
    }
}
