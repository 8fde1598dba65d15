/*
 * When run, it bumps the view's attach count before telling its listener, so the listener already
 * sees the new count.
 */
package cn.renbezo.code;

public class AttachNotifier implements Runnable {
    public final LifecycleRelativeLayout view;

    public AttachNotifier(LifecycleRelativeLayout view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.attachCount++;
        if (view.lifeCycleListener != null) {
            view.lifeCycleListener.onAttached(view);
        }
    }
}
