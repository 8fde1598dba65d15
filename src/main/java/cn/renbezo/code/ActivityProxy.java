/*
 * Runs a full-screen, portrait reward-video activity by passing lifecycle callbacks to a
 * RewardVideoController created with the proxy. setActivity must run before the create hooks,
 * since they act on the stored activity. onAfterCreate reads the slot id from the launching intent
 * and starts loading, or finishes the activity when there is no id. A failure during that start
 * sets loadFailed, sends a load error to the slot's reward listener and finishes. Pause and stop
 * cancel message 1 on the controller's handler, and destroy drops the activity, the slot listener,
 * all handler messages and the video player.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

public class ActivityProxy extends ActivityDelegate {
    public final RewardVideoController presenter;
    public Activity activity;
    public boolean loadFailed = false;
    public String slotId = null;

    public ActivityProxy() {
        presenter = new RewardVideoController();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs before content is set, as Android requires for requestWindowFeature; any exception is
     * swallowed so the activity still opens.
     */
    @Override
    public void onBeforeCreate(Bundle state, Intent intent) {
        try {
            if (activity != null) {
                // 隐藏标题栏并设置全屏
                activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAfterCreate(Bundle state, Intent intent) {
        try {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // A null activity throws here, which lands in the catch below and counts as a load
            // failure.
            slotId = activity.getIntent().getStringExtra(IntentExtras.EXTRA_SLOT_ID);
            // An empty or missing slot id finishes the activity with no load attempt and no error
            // callback.
            if (presenter != null && !TextUtils.isEmpty(slotId)) {
                presenter.loadAd(activity, slotId, state);
            } else {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            // Once set, this flips onBackPressed to return false.
            loadFailed = true;
            try {
                if (!TextUtils.isEmpty(slotId)) {
                    if (AdHelper.getRewardListener(slotId) != null) {
                        RewardListener callback =
                                AdHelper.getRewardListener(slotId);
                        AdError step =
                                AdError.REWARD_VIDEO_STEP_LOAD_ERROR;
                        callback.onError(1, step.code, step.message);
                    }
                    // The listener is removed after the error is sent, whether or not one was
                    // registered.
                    AdHelper.removeRewardListener(slotId);
                }

            } catch (Exception ex) {
            }

            if (activity != null) {
                activity.finish();
            }
        }
    }


    @Override
    public void onPause() {
        if (presenter != null) {
            // What-1 messages are cancelled here and in onStop while the activity is not in the
            // foreground.
            if (presenter.handler != null) {
                presenter.handler.removeMessages(1);
            }

            if(presenter.videoPlayer!=null){
                presenter.videoPlayer.pause();
            }
        }
    }

    @Override
    public void onResume() {
        if (presenter != null) {
            presenter.refreshProgress();
        }
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            if (presenter.handler != null) {
                presenter.handler.removeMessages(1);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        if (presenter != null) {
            if (state != null) {
                // Only the "Final" flag is written, and only when the controller exists.
                state.putBoolean("Final", true);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true until a load failure has happened, then false.
        return !loadFailed;
    }

    @Override
    public void onDestroy() {
        activity = null;
        if (presenter != null) {
            // Removal is keyed by presenter.adKey, not the slotId read from the intent; an empty
            // key skips it.
            if (!TextUtils.isEmpty(presenter.adKey)) {
                AdHelper.removeRewardListener(presenter.adKey);
            }

            if (presenter.handler != null) {
                // A null token removes every pending callback and message, not just message 1.
                presenter.handler.removeCallbacksAndMessages(null);
            }

            try {
                // Release errors are swallowed so destroy always finishes.
                if(presenter.videoPlayer != null) {
                    presenter.videoPlayer.release();
                }
            }catch (Exception e){
            }
        }
    }
}
