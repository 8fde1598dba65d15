/*
 * Plain flags that a reward video's callbacks set. Each setter only turns its own flag true and
 * never clears it.
 */
package cn.renbezo.code;

// Keeps what happened to a reward video: shown (with its duration), rewarded, failed.
public class RewardTracker {
    /**
     * No method here writes duration; callers set it.
     */
    public int duration;
    public boolean shown;
    public boolean rewarded;
    public boolean playFailed;

    public void onShow() {
        shown = true;
    }

    public void onReward() {
        rewarded = true;
    }

    public void onPlayFailed() {
        playFailed = true;
    }
}
