package cn.renbezo.code;

public class AdHelper {
    public static RewardListener getRewardListener(String key) {
        return AdUtils.findListener(key);
    }

    public static void removeRewardListener(String key) {
        AdUtils.listeners.remove(key);
    }
}
