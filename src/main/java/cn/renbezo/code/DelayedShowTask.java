package cn.renbezo.code;

public class DelayedShowTask implements Runnable {
    public final RewardVideoController controller;

    public DelayedShowTask(RewardVideoController c) {
        controller = c;
    }

    @Override
    public void run() {
        RewardVideoController c = controller;
        if (c.stopTimeMillis <= 0L) {
            RewardVideoController.forceShow(c, true);
        }
    }
}
