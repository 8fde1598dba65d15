package cn.renbezo.code;

public class TaskRunner implements Runnable {
    public final ListenerHolder target;

    public TaskRunner(ListenerHolder holder) {
        this.target = holder;
    }

    @Override // java.lang.Runnable
    public void run() {
        ListenerHolder holder = this.target;
        ViewLifeCycleListener listener = holder.listener;
        if (listener != null) {
            listener.onRelease(holder);
        }
        this.target.listener = null;
    }
}
