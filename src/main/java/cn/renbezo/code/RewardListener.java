package cn.renbezo.code;

/**
 * The app's callbacks for a reward video: shown, rewarded and failed.
 */
public interface RewardListener extends AdListener {
    void onAdShow();

    void onReward();

    void onError(int type, int code, String message);
}
