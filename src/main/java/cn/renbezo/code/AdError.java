package cn.renbezo.code;

/**
 * Reward video error codes with their messages: 40001 for bad data and 40002 for a failed load.
 */
public enum AdError {
    REWARD_VIDEO_DATA_ERROR(40001, "reward video data error"),
    REWARD_VIDEO_STEP_LOAD_ERROR(40002, "reward video load error");

    public final int code;
    public final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
