/*
 * Runs a full-screen, portrait reward-video screen for a host Activity by reacting to its
 * lifecycle callbacks. setActivity must come first. onBeforeCreate applies window flags, and
 * onAfterCreate builds a RewardVideoController from the request, config and callback that Storage
 * holds for the intent's slot id. The pause, stop, resume and destroy hooks forward to the
 * controller's page view and maintain its pause and stop flags and timestamps. onDestroy cleans up
 * the controller and calls Storage.releaseSlot for the slot.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

public class RewardVideoActivityDelegate extends ActivityDelegate {

    public Activity activity;
    public RewardVideoController controller;
    /**
     * Set when onAfterCreate fails, and onBackPressed reads it.
     */
    public boolean hasError = false;
    public String slotId = null;

    @Override
    public void onAfterCreate(Bundle savedInstance, Intent intent) {
        try {
            if (this.activity != null) {
                this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                slotId = this.activity.getIntent().getStringExtra(IntentExtras.EXTRA_SLOT_ID);
            }

            // The controller is built only once, so a repeated onAfterCreate on the same delegate
            // reuses it.
            if (this.controller == null) {

                AdRequest adRequest = Storage.getAdRequest(slotId);
                SlotConfig adConfig = Storage.getAdConfig(slotId);
                // If Storage gives back a null request or config for the slot, the
                // NullPointerException here falls to the catch below, which reports a load error.
                adRequest.skipEnabled = adConfig.showSkipButton;
                SlotCallback interaction = Storage.getCallbackHolder(slotId);
                RewardVideoView videoView = new RewardVideoView(this.activity, adConfig, adRequest, interaction,
                        new RewardActionListener(this),
                        new RewardStateListener(this),
                        new RewardExitListener(this)
                );
                this.controller = new RewardVideoController(this.activity, adRequest, videoView);
            }

            // An empty slot id leaves nothing to play, so the activity is finished instead of
            // started.
            if (!TextUtils.isEmpty(slotId)) {
                this.controller.start();
            } else if (this.activity != null) {
                this.activity.finish();
            }
        } catch (Exception e) {
            // On failure, the slot's callback gets report type 1 with the
            // REWARD_VIDEO_STEP_LOAD_ERROR code and message, the slot is released and the activity
            // is finished. Each step has its own try, so a failure in one does not skip the other.
            hasError = true;
            try {
                if (!TextUtils.isEmpty(slotId)) {
                    SlotCallback adInteraction = Storage.getCallbackHolder(slotId);
                    if (adInteraction != null) {
                        AdError errorInfo = AdError.REWARD_VIDEO_STEP_LOAD_ERROR;
                        adInteraction.report(1, errorInfo.code, errorInfo.message);
                    }
                    Storage.releaseSlot(slotId);
                }
            } catch (Exception ignored) {
            }

            try {
                if (this.activity != null) {
                    this.activity.finish();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true while setup has succeeded and false only after onAfterCreate has failed.
        return !hasError;
    }

    @Override
    public void onBeforeCreate(Bundle savedInstance, Intent intent) {
        try {
            if (this.activity != null) {
                // requestWindowFeature must run before the content view is set, which is why this
                // sits in the before-create hook.
                this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            // Queued handler tasks, including any pending DelayedShowTask, are dropped first so
            // none of them runs against the view being destroyed.
            controller.handler.removeCallbacksAndMessages(null);
            PageView view = controller.pageView;
            if (view != null) {
                view.destroy();
            }
            CountdownTimer timer = controller.timer;
            if (timer != null) {
                timer.cancel();
            }
            controller.listener = null;
            controller.pageView = null;
        }

        this.activity = null;
        // releaseSlot runs even when no controller was built, and slotId may still be null here.
        Storage.releaseSlot(slotId);
    }

    @Override
    public void onPause() {
        if (controller != null) {
            PageView view = controller.pageView;
            if (view != null) {
                view.pause();
            }
            // pausedFlag is tracked only for resumable controllers.
            if (controller.resumable) {
                controller.pausedFlag = true;
            }
            // While a reload is pending, a pause within 200 ms of the recorded pauseTimeMillis
            // queues a DelayedShowTask 1 s later. For example, a recorded 10,000 and a pause at
            // 10,150 give 150 < 200. The task shows only if stopTimeMillis is still 0 or less when
            // it runs.
            if (controller.reloadPending && controller.pauseTimeMillis > 0L
                    && System.currentTimeMillis() - controller.pauseTimeMillis < 200L) {
                controller.handler.postDelayed(new DelayedShowTask(controller), 1000L);
            }
        }
    }

    @Override
    public void onResume() {
        if (controller != null) {
            // For a resumable controller, reload runs on resume unless resumeConsumed is set. With
            // a pending reload, both flags are cleared first so the reload sees an active state.
            if (controller.resumable && !controller.resumeConsumed) {
                if (controller.reloadPending) {
                    controller.pausedFlag = false;
                    controller.stoppedFlag = false;
                }
                controller.reload(controller.reloadPending);
            }
            controller.pausedFlag = false;
            controller.stoppedFlag = false;
            PageView view = controller.pageView;
            if (view != null) {
                view.resume();
            }
            // Both timestamps and resumeConsumed are reset on every resume, so the next pause and
            // stop cycle starts fresh and a queued DelayedShowTask finds no stop time.
            controller.stopTimeMillis = 0L;
            controller.pauseTimeMillis = 0L;
            controller.resumeConsumed = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        if (controller != null) {
            PageView view = controller.pageView;
            if (view != null) {
                view.stop();
            }
            if (controller.resumable) {
                controller.stoppedFlag = true;
            }
            // The stop time is recorded even for non-resumable controllers; DelayedShowTask reads
            // it and skips showing once a stop has been recorded.
            controller.stopTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
