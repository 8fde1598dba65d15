/*
 * Keeps a listener reference; release hands this holder to a TaskRunner through AdUtils.
 */
package cn.renbezo.code;

// Holds a view life-cycle listener until it is released.
public class ListenerHolder {
    public ViewLifeCycleListener listener;

    public ListenerHolder(ViewLifeCycleListener listener) {
        this.listener = listener;
    }

    // On the main thread the listener hears its release, once
    public void release() {
        AdUtils.post(new TaskRunner(this));
    }
}
