/*
 * Runnable that force-shows the reward video through its controller, but only if no stop time is
 * recorded when it runs.
 */
package cn.renbezo.code;

public class DelayedShowTask implements Runnable {
    public final RewardVideoController controller;

    public DelayedShowTask(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.stopTimeMillis <= 0L) {
            RewardVideoController.forceShow(controller, true);
        }
    }
}
