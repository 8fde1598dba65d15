/*
 * Plays the registered request's video full screen and gives its prepare and end events to an
 * AdCallback. On completion or error it swaps in an EndCardPage through a runnable posted to the
 * main thread. Reward state lives in rewarded and rewardPending, which setRewardPending changes
 * together; onCompletion asks for a reward only when none was recorded. pause saves the playback
 * position so resume can seek back, but resume restarts only while this view is still the current
 * page. destroy drops queued runnables and stops playback.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.VideoView;

// The reward video page of the delegate flow: the request's video, a skip button when the request
// allows it, the reward once the video is complete, then the end card.
public class RewardVideoView extends PageView implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Uses the main looper, so the end-card and reward runnables run on the UI thread; destroy
     * clears its whole queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AdRequest request;
    public final SlotCallback callback;
    public final RewardStateListener stateListener;
    public final RewardExitListener exitListener;
    public final VideoView videoView;
    public final RewardCallback rewardCallback;
    public AdCallback adCallback;
    public PageView currentPage = this;
    public boolean closed;
    public boolean rewarded;
    public boolean rewardPending;
    /**
     * Playback position in milliseconds, saved by pause for resume to seek to.
     */
    public int position;

    public RewardVideoView(Activity activity, SlotConfig config, AdRequest request, SlotCallback callback,
                           RewardActionListener actionListener, RewardStateListener stateListener,
                           RewardExitListener exitListener) {
        super(activity);
        this.request = request;
        this.callback = callback;
        this.stateListener = stateListener;
        this.exitListener = exitListener;
        // Each view wraps its own new RewardTracker together with the app's listener taken from
        // the slot callback.
        rewardCallback = new RewardCallbackImpl(callback.listener, new RewardTracker());
        videoView = new VideoView(activity);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The skip button exists only when the request allows skipping, and its clicks go to the
        // action listener.
        if (request.skipEnabled) {
            ImageView skip = new ImageView(activity);
            skip.setImageResource(android.R.drawable.ic_media_next);
            skip.setOnClickListener(actionListener);
            addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }
    }

    /**
     * Keeps the two flags opposite. For example, true leaves rewardPending true and rewarded
     * false.
     */
    public static void setRewardPending(RewardVideoView view, boolean pending) {
        view.rewardPending = pending;
        view.rewarded = !pending;
    }

    // The video plays; adCallback hears of its start and its end.
    public void play(AdCallback adCallback) {
        // adCallback is stored before the listeners are attached, because every listener below
        // calls into it.
        this.adCallback = adCallback;
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setVideoPath(request.material.video.videoUrl);
        videoView.start();
    }

    // The end card takes the video's place: after the reward, or at once.
    public void showEndCard(boolean reward) {
        // The page switches at once, so from here on resume no longer restarts the video.
        currentPage = new EndCardPage(this);
        if (reward) {
            // With a reward, the flags mark it pending before DelayedRewardRunnable runs on a
            // later pass of the main loop.
            setRewardPending(this, true);
            handler.post(new DelayedRewardRunnable(this));
        } else {
            handler.post(new EndCardRunnable(this));
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        adCallback.onResult(mp);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        adCallback.onComplete();
        // A finished video asks for a reward only if none was recorded. With rewarded false, the
        // call is showEndCard(true).
        showEndCard(!rewarded);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Reports type 1 with the player's what code, and the extra value prepended to the
        // load-error text. For example, extra 7 gives "7:" followed by that text.
        callback.report(1, what, extra + ":" + AdError.REWARD_VIDEO_STEP_LOAD_ERROR.message);
        adCallback.onComplete();
        // An error never earns a reward: the end card shows without one.
        showEndCard(false);
        // Returning true marks the error as handled, so VideoView does not show its own default
        // error dialog.
        return true;
    }

    @Override
    public void pause() {
        // The position is read before pausing so that resume seeks back to the same spot.
        position = videoView.getCurrentPosition();
        videoView.pause();
        stateListener.onVideoPaused();
    }

    @Override
    public void resume() {
        // Once the end card has replaced the video, or while the video is already playing, resume
        // does nothing.
        if (currentPage == this && !videoView.isPlaying()) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    @Override
    public void destroy() {
        closed = true;
        // A null token removes every pending runnable, so no end-card or reward step runs after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
    }
}
