/*
 * Runs a full-screen reward video ad inside an activity, through two separate flows that share
 * this class. loadAd looks up the material, config and listener by key, builds the view tree once,
 * starts VideoPlayer and wires up the click and touch handlers. onPlayStart and onPlayError take
 * playback events, and refreshProgress queues message 1 on a main-looper handler, calling
 * checkReward, which grants the reward once near the end. The three-argument constructor, together
 * with start, reload and forceShow, instead shows a RewardVideoView page with a countdown timer,
 * pausing and resuming its video around the activity.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class RewardVideoController {
    /**
     * This key is used for every AdUtils lookup, including the listener, which is fetched again on
     * each event instead of being cached.
     */
    public String adKey;
    public AdMaterial adInfo;
    public RewardVideoControls adView;
    public AdConfig adConfig;
    public VideoPlayer videoPlayer;
    public TextureView textureView;
    public String videoUrl;
    public AdEventHelper eventHelper;
    public View rootView;
    public View containerView;
    /**
     * Once true, refreshProgress stops rescheduling ticks.
     */
    public boolean endCardShown = false;
    public View endCardView;
    public ProgressBar loadingBar;
    public MediaPlayer mediaPlayer;
    public boolean playStarted;
    /**
     * Set from videoSource, which holds the cover URL and not the video URL.
     */
    public boolean isNetworkVideo = false;
    public String videoSource;
    public int videoWidth;
    public int videoHeight;
    public boolean videoPrepared;
    public boolean adShown = false;
    /**
     * Starts muted until the config overrides it in loadAd.
     */
    public boolean muted = true;
    public ImageView coverImage;

    public RewardVideoController() {
    }

    /**
     * Builds views and calls setContentView, so it must run on the main thread. Every failed
     * precondition finishes the activity after reporting a data error.
     */
    public void loadAd(Activity activity, String adKey, Bundle savedInstance) {
        this.adKey = adKey;
        this.adView = new ControllerVideoControls(this, activity);
        // This is set now from the default, then again below once the config may have changed
        // muted.
        this.adView.soundEnabled = !this.muted;
        this.videoPlayer = new VideoPlayer();
        this.adInfo = AdUtils.findMaterial(adKey);
        this.adConfig = AdUtils.findConfig(adKey);
        // videoUrl is null when the material or its video part is missing, which fails canAdLoad
        // below.
        this.videoUrl = adInfo != null && adInfo.video != null ? adInfo.video.videoUrl : null;
        if (adConfig != null) {
            muted = adConfig.muted;
        }
        this.adView.soundEnabled = !this.muted;
        // pendingTasks is declared further down, but field initializers run before any constructor
        // body, so it is already non-null here.
        this.eventHelper = new RewardEventHelper(activity, adKey, this.pendingTasks, new HelperCallback(this), null);
        // Every piece must be present: the key, the video URL, the material, the helper and all
        // five helper parts. The listener then gets error code REWARD_VIDEO_DATA_ERROR with 1 as
        // the first argument.
        boolean canAdLoad = !TextUtils.isEmpty(this.adKey) && !TextUtils.isEmpty(videoUrl) && adInfo != null && !TextUtils.isEmpty(this.videoUrl)
                && eventHelper != null && eventHelper.host != null && eventHelper.reporter != null
                && eventHelper.callback != null && eventHelper.rewardTracker != null && eventHelper.videoTracker != null;
        if (!canAdLoad) {
            if (AdUtils.findListener(this.adKey) != null) {
                RewardListener cb = AdUtils.findListener(this.adKey);
                AdError error = AdError.REWARD_VIDEO_DATA_ERROR;
                cb.onError(1, error.code, error.message);
            }
            activity.finish();
            return;
        }
        VideoMaterial material = adInfo.video;
        if (material == null || TextUtils.isEmpty(material.coverUrl)) {
            this.videoSource = null;
        } else {
            this.videoSource = adInfo.video.coverUrl;
        }
        // A source beginning with "https" passes because it starts with "http"; one beginning
        // "Http" fails, and so do empty or null sources.
        this.isNetworkVideo = !TextUtils.isEmpty(this.videoSource) && (this.videoSource.startsWith("http") || this.videoSource.startsWith("HTTP"));
        // The view tree is built only once, so a second loadAd on the same controller reuses the
        // old views.
        if (rootView == null) {
            TouchFrameLayout root = new TouchFrameLayout(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            root.setLayoutParams(lp);
            root.setDispatchListener(new TouchDispatchListener(this));
            if (adView == null) {
                this.adView = new ControllerVideoControls(this, activity);
                this.adView.soundEnabled = !this.muted;
            }

            ImageView coverImg = new ImageView(activity);
            coverImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            coverImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The second call replaces the first, so the cover scales with FIT_XY.
            coverImg.setScaleType(ImageView.ScaleType.FIT_XY);
            coverImg.setVisibility(View.VISIBLE);
            this.coverImage = coverImg;
            ImageView endCard = new ImageView(activity);
            endCard.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            endCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
            endCard.setVisibility(View.INVISIBLE);
            endCardView = endCard;
            RelativeLayout.LayoutParams pl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pl.addRule(RelativeLayout.CENTER_IN_PARENT);
            ProgressBar pb = new ProgressBar(activity);
            pb.setLayoutParams(pl);
            // The tint is applied only above API level 21.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                pb.setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
                pb.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("")));
            }
            this.loadingBar = pb;
            TextureView textureView = new TextureView(activity);
            textureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.textureView = textureView;
            // A network source loads the end card from its URL, while any other source posts
            // CoverFrameTask to the frame. The end card is added before the texture view, so the
            // video is drawn over it.
            if (this.isNetworkVideo) {
                root.addView(endCardView);
                ImageRequest task = new ImageRequest();
                task.url = this.videoSource;
                task.callback = new EndCardImageCallback(this, activity);
                task.into((ImageView) endCardView);
            } else {
                root.post(new CoverFrameTask(this, activity, root));
            }

            root.addView(this.textureView);
            RelativeLayout container = new RelativeLayout(activity);
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Children stack in this order: the cover at the bottom, the touch frame, the controls
            // from render, and the loading bar on top.
            container.addView(coverImage);
            container.addView(root);
            if (adView != null) {
                adView.render(container);
            }
            container.addView(loadingBar);
            loadingBar.setVisibility(View.VISIBLE);
            if (adInfo.logo != null) {
                // The logo size is 40 dp converted to pixels; for example, at density 2.0 it
                // becomes 80 px.
                AdUtils.addLogo(container, adInfo, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics()), null);
            }
            // containerView is the inner touch frame that receives clicks, and rootView is the
            // outer container shown as content.
            this.containerView = root;
            rootView = container;
        }
        rootView.setBackgroundColor(Color.parseColor(""));
        activity.setContentView(rootView);
        rootView.post(new LayoutReadyTask(this));
        // A saved "Final" flag skips playback entirely and goes straight to the end card.
        boolean restored = savedInstance != null ? savedInstance.getBoolean("Final", false) : false;
        if (restored) {
            containerView.setOnClickListener(new AdClickListener(this));
            showEndCard();
            return;
        }
        if (videoPlayer == null) {
            videoPlayer = new VideoPlayer();
        }
        videoPlayer.listener = new PlayerCallback(this);
        videoPlayer.play(textureView, videoUrl);
        // The mute is applied only if the player object already exists once play returns.
        if (muted && videoPlayer.player != null) {
            videoPlayer.player.setVolume(0, 0);
        }
        containerView.setOnClickListener(new AdClickListener(this));
    }

    /**
     * Hides the header, icon, footer and loading bar, and hides the cover in all cases. It swaps
     * the texture view for the end card only for a network source, and with no adView only the
     * cover is hidden. Exceptions are swallowed.
     */
    public final void showEndCard() {
        try {
            endCardShown = true;
            if (adView != null) {
                adView.setHeaderVisibility(View.INVISIBLE);
                if (adView.iconView != null) {
                    adView.iconView.setVisibility(View.INVISIBLE);
                }

                adView.setFooterVisibility(View.INVISIBLE);
                if (loadingBar != null) {
                    loadingBar.setVisibility(View.GONE);
                }
                if (isNetworkVideo) {
                    textureView.setVisibility(View.INVISIBLE);
                    endCardView.setVisibility(View.VISIBLE);
                }
            }
            if (coverImage != null) {
                coverImage.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    public final TaskList pendingTasks = new TaskList();
    /**
     * Bound to the main looper, with message 1 used as the progress tick.
     */
    public final Handler handler = new ProgressHandler(this, Looper.getMainLooper());
    /**
     * Ensures the reward is granted at most once per controller.
     */
    public boolean rewarded = false;

    /**
     * Integer seconds are used. With duration 30000 and position 23000, remaining is 7 and total
     * is 30, and 7 < 7.5 grants the reward; at position 22000, remaining is 8 and nothing happens.
     * Clips of 1 s or less never reward. With no listener registered, rewarded stays false, so a
     * later tick can still grant it.
     */
    public final void checkReward() {
        if (mediaPlayer != null) {
            int position = this.mediaPlayer.getCurrentPosition();
            int duration = this.mediaPlayer.getDuration();
            int remaining = (duration - position) / 1000;
            if (adView != null) {
                adView.updateProgress(position, duration);
            }
            int total = duration / 1000;
            if (remaining < 0.25 * total && duration > 1000 && !rewarded && AdUtils.findListener(adKey) != null) {
                rewarded = true;
                RewardListener cb = AdUtils.findListener(adKey);
                if (cb != null) {
                    cb.onReward();
                }
                if (eventHelper != null) {
                    RewardTracker rt = eventHelper.rewardTracker;
                    if (null != rt) {
                        rt.onReward();
                    }
                }
            }
        }
    }

    public boolean errored = false;

    public void refreshProgress() {
        try {
            // Stops the tick loop once the end card shows or the media player is gone.
            if (!endCardShown && videoPlayer != null && mediaPlayer != null) {
                checkReward();
                videoPlayer.onTick();
                if (handler != null) {
                    // Removing any queued tick before sending keeps at most one tick pending.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * onAdShow fires on every call, but the show URL is reported only on the first call, guarded
     * by playStarted. The tracker duration is taken from the given player when there is one.
     */
    public static void onPlayStart(RewardVideoController that, MediaPlayer mediaPlayer) {
        that.adShown = true;
        RewardListener listener = AdUtils.findListener(that.adKey);
        if (listener != null) {
            listener.onAdShow();
        }
        if (!that.playStarted) {
            that.playStarted = true;
            if (that.adConfig != null) {
                AdUtils.getReporter().report(that.adConfig.showReportUrl);
            }
        }
        if (that.eventHelper != null) {
            RewardTracker rt = that.eventHelper.rewardTracker;
            if (rt != null) {
                if (mediaPlayer != null) {
                    rt.duration = mediaPlayer.getDuration();
                }
                rt.onShow();
            }
            VideoTracker vt = that.eventHelper.videoTracker;
            if (vt != null) {
                vt.onShow();
            }
        }
    }

    /**
     * Locking on the controller and checking errored means this runs at most once, even if errors
     * arrive from several threads. The message reads as extra, then ":", then the load-error text;
     * for example, extra -1004 gives "-1004:" followed by that text.
     */
    public static void onPlayError(RewardVideoController controller, int code, int extra) {
        synchronized (controller) {
            if (!controller.errored) {
                controller.showEndCard();
                if (controller.handler != null) {
                    controller.handler.removeMessages(1);
                }
                VideoPlayer player = controller.videoPlayer;
                if (player != null) {
                    player.stop();
                }
                controller.errored = true;
                RewardListener callback = AdUtils.findListener(controller.adKey);
                if (callback != null) {
                    callback.onError(1, code, extra + ":" + AdError.REWARD_VIDEO_STEP_LOAD_ERROR.message);
                }
                AdEventHelper eventHelper = controller.eventHelper;
                if (eventHelper != null) {
                    RewardTracker rt = eventHelper.rewardTracker;
                    if (null != rt) {
                        rt.onPlayFailed();
                    }
                }
            }
        }
    }

    // The delegate flow: the page, with its countdown, shown in the activity.
    public Activity activity;
    /**
     * These fields are set only by the three-argument constructor, and the flow below reads them.
     */
    public PageView pageView;
    public CountdownTimer timer;
    public AdCallback listener;
    public boolean resumable;
    public boolean pausedFlag;
    public boolean stoppedFlag;
    public boolean reloadPending;
    public boolean resumeConsumed;
    public long pauseTimeMillis;
    public long stopTimeMillis;

    /**
     * The presenter is both the page and the owner of the video view the timer follows. The timer
     * is placed at the top left with wrap-content size, and the listener wraps it.
     */
    public RewardVideoController(Activity activity, AdRequest request, RewardVideoView presenter) {
        this.activity = activity;
        this.pageView = presenter;
        this.timer = new CountdownTimer(activity, presenter.videoView);
        presenter.addView(timer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        this.listener = new CallbackAdapter(timer);
    }

    /**
     * Needs the three-argument constructor; with the no-argument one, activity is null and the
     * first line throws.
     */
    public void start() {
        activity.setContentView(pageView);
        resumable = true;
        ((RewardVideoView) pageView).play(listener);
    }

    // reload(false): the page paused its video, which waits to be shown again; the time is kept, so
    // that the activity's pause right after it posts DelayedShowTask. reload(true): a resume shows it.
    public void reload(boolean show) {
        // A show passes force as false, which clears resumeConsumed.
        if (show) {
            forceShow(this, false);
        } else {
            reloadPending = true;
            pauseTimeMillis = System.currentTimeMillis();
        }
    }

    // The page's video plays on; forced while the activity is paused (DelayedShowTask), it stands
    // for the next resume's reload.
    public static void forceShow(RewardVideoController controller, boolean force) {
        // Any pending reload is cleared first, so a later reload(true) has nothing extra to undo.
        controller.reloadPending = false;
        controller.resumeConsumed = force;
        if (controller.pageView != null) {
            controller.pageView.resume();
        }
    }
}
