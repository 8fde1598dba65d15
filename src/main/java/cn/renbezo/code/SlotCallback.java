/*
 * Holds the app's RewardListener for one slot; report passes the type, code and message straight
 * to its onError, unchanged.
 */
package cn.renbezo.code;

// A reward video slot's callbacks: the app's listener hears of the reward and of the errors.
public class SlotCallback {
    public final RewardListener listener;

    public SlotCallback(RewardListener listener) {
        this.listener = listener;
    }

    public void report(int type, int code, String message) {
        listener.onError(type, code, message);
    }
}
