/*
 * Zero-sized RelativeLayout that reacts to window attach and detach by posting notifier tasks
 * through AdUtils.post instead of acting inline. Setting the lifecycle listener is also done by
 * posting a task.
 */
package cn.renbezo.code;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LifecycleRelativeLayout extends RelativeLayout {
    public LifecycleRelativeLayout(Context context) {
        super(context);
        // Width and height of 0 keep the view from taking any visible space in its parent.
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        // attachCount starts at zero, and no shown code here changes it afterwards.
        attachCount = 0;
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The notifier gets this view and runs once AdUtils.post runs it, not during the framework
        // callback.
        AdUtils.post(new AttachNotifier(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdUtils.post(new DetachNotifier(this));
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void setViewLifeCycleListener(ViewLifeCycleListener lifeListener) {
        // This method assigns nothing itself, so a read of lifeCycleListener right after the call
        // may still see the old value.
        AdUtils.post(new ListenerSetter(this, lifeListener));
    }

    public int attachCount;
    public ViewLifeCycleListener lifeCycleListener;
}
