/*
 * A frame layout that asks its dispatch listener about each touch before passing it on to the
 * children.
 */
package cn.renbezo.code;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// The video's frame: its dispatch listener may hold a touch back.
public class TouchFrameLayout extends FrameLayout {
    public TouchDispatchListener dispatchListener;

    public TouchFrameLayout(Context context) {
        super(context);
    }

    public void setDispatchListener(TouchDispatchListener listener) {
        dispatchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A true answer swallows the event before any child sees it. With no listener set, every
        // touch passes through as normal.
        if (dispatchListener != null && dispatchListener.onDispatch(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
