/*
 * Answers TouchFrameLayout's question for each touch, using only the controller's two flags.
 */
package cn.renbezo.code;

import android.view.MotionEvent;

// Holds the video's touches (and so its clicks) back until the ad has been shown or the end card shows.
public class TouchDispatchListener {
    public final RewardVideoController controller;

    public TouchDispatchListener(RewardVideoController controller) {
        this.controller = controller;
    }

    public boolean onDispatch(MotionEvent event) {
        // True consumes the touch. For example, adShown false and endCardShown false give true, so
        // the touch is held back.
        return !controller.adShown && !controller.endCardShown;
    }
}
