package cn.renbezo.code;

// Where the reward video page's reward goes.
public interface RewardCallback {
}
