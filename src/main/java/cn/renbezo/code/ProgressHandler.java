/*
 * A handler bound to the given looper. It refreshes the controller's progress on message 1 and
 * ignores every other code.
 */
package cn.renbezo.code;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Message 1: the progress tick of the reward video.
public class ProgressHandler extends Handler {
    public final RewardVideoController controller;

    public ProgressHandler(RewardVideoController controller, Looper looper) {
        // The looper decides which thread refreshProgress runs on.
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            controller.refreshProgress();
        }
    }
}
