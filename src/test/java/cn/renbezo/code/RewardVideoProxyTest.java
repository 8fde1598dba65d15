/*
 * Launches AdActivity with the ActivityProxy delegate and checks RewardVideoController. The tests
 * cover rejected input, playback through ShadowMediaPlayer and a report request to a local server.
 * They also cover the reward after playback time, how pause, resume and stop affect the player and
 * handler message 1, the click to the landing page, and release on destroy. The static log and
 * listener are shared with RewardVideoDelegateTest, and each open and play clears the log first,
 * so assertions see only events after that point.
 */
package cn.renbezo.code;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.TextureView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoProxyTest {
    /**
     * Receives "show ", "reward " and "type code message " entries in arrival order.
     */
    static StringBuilder log = new StringBuilder();
    static RewardListener listener = new RewardListener() {
        public void onAdShow() { log.append("show "); }
        public void onReward() { log.append("reward "); }
        public void onError(int type, int code, String message) { log.append(type + " " + code + " " + message + " "); }
    };

    /**
     * A null videoUrl registers a null material and a null reportUrl registers a null config.
     * These give the data and load error paths. A null key launches with no slot extra.
     */
    static ActivityController<AdActivity> open(String key, String videoUrl, String reportUrl) {
        log.setLength(0);
        AdMaterial m = material(videoUrl);
        m.landingPage = "http://l/";
        AdConfig config = new AdConfig();
        config.showReportUrl = reportUrl;
        AdUtils.registerReward("k", videoUrl == null ? null : m, reportUrl == null ? null : config, listener);
        return start(ActivityProxy.class, key);
    }

    /**
     * AdSdk.init must run first, because the intent is built from AdSdk.getContext(). setup()
     * takes the activity through create, start and resume.
     */
    static ActivityController<AdActivity> start(Class<?> delegate, String key) {
        AdSdk.init(RuntimeEnvironment.getApplication());
        Intent i = new Intent(AdSdk.getContext(), AdActivity.class).putExtra(AdActivity.EXTRA_DELEGATE, delegate.getName());
        return Robolectric.buildActivity(AdActivity.class, key == null ? i : i.putExtra(IntentExtras.EXTRA_SLOT_ID, key)).setup();
    }

    /**
     * Puts the listener back under "k" and clears the log. It then registers MediaInfo for the
     * controller's URL so the shadow player can prepare it, attaches a PlayerCallback and starts
     * playback. Idling once runs the prepare and start callbacks.
     */
    static RewardVideoController play(ActivityController<AdActivity> ac, MediaInfo info) {
        RewardVideoController c = ((ActivityProxy) ac.get().delegate).presenter;
        AdUtils.listeners.put("k", listener);
        log.setLength(0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(c.videoUrl), info);
        c.videoPlayer.listener = new PlayerCallback(c);
        c.videoPlayer.play(new TextureView(ac.get()), c.videoUrl);
        idle(0);
        return c;
    }

    static AdMaterial material(String videoUrl) {
        AdMaterial m = new AdMaterial();
        m.video = new VideoMaterial();
        m.video.videoUrl = videoUrl;
        return m;
    }

    /**
     * Advances the main looper clock by millis and runs the messages that fall due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hiddenColourEndsTheLoad() {
        // An empty report URL must end the load with 40002 and finish the activity. The listener
        // is unregistered and the saved state holds "Final" true.
        ActivityController<AdActivity> ac = open("k", "v.mp4", "");
        assertEquals("1 40002 reward video load error ", log.toString());
        assertTrue(ac.get().isFinishing() && !ac.get().delegate.onBackPressed());
        assertNull(AdHelper.getRewardListener("k"));
        Bundle state = new Bundle();
        ac.saveInstanceState(state);
        assertTrue(state.getBoolean("Final"));
    }

    @Test
    public void badInput() {
        // An empty URL and a null material both report 40001. A missing slot finishes without
        // calling the listener.
        assertTrue(open("k", "", "").get().isFinishing());
        assertEquals("1 40001 reward video data error ", log.toString());
        open("k", null, "");
        assertEquals("1 40001 reward video data error ", log.toString());
        assertTrue(open(null, "v.mp4", "").get().isFinishing());
        assertEquals("", log.toString());
    }

    @Test
    public void playsReportsRewardsPausesReleases() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { hits.incrementAndGet(); ex.sendResponseHeaders(204, -1); ex.close(); });
        server.start();
        ActivityController<AdActivity> ac = open("k", "v.mp4", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RewardVideoController c = play(ac, new MediaInfo(10000, 0));
        assertEquals("show ", log.toString());
        assertTrue(c.eventHelper.rewardTracker.shown && c.eventHelper.videoTracker.shown);
        // The report request runs off the main thread, so the test waits up to about two seconds
        // for the first hit. It then asserts there was exactly one.
        for (int i = 0; i < 100 && hits.get() == 0; i++) Thread.sleep(20);
        server.stop(0);
        assertEquals(1, hits.get());
        // Nine seconds into the ten-second media, the reward has been granted.
        idle(9000);
        assertEquals("show reward ", log.toString());
        assertTrue(c.eventHelper.rewardTracker.rewarded);
        ac.pause();
        // Pausing stops the player and removes message 1, and resuming restarts both. Stopping
        // removes the message again.
        assertFalse(c.mediaPlayer.isPlaying() || c.handler.hasMessages(1));
        ac.resume();
        assertTrue(c.mediaPlayer.isPlaying() && c.handler.hasMessages(1));
        ac.stop();
        assertFalse(c.handler.hasMessages(1));
        new AdClickListener(c).onClick(c.adView.iconView);
        assertEquals("http://l/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        ac.destroy();
        // Destroy releases the player and unregisters the listener.
        assertNull(c.videoPlayer.player);
        assertNull(AdHelper.getRewardListener("k"));
    }

    @Test
    public void playbackErrorEndsVideoOnce() {
        MediaInfo info = new MediaInfo(10000, 0);
        // The scheduled error fires one second into playback with what 1 and extra -1004. The
        // direct onPlayError call that follows must not log a second error.
        info.scheduleErrorAtOffset(1000, 1, -1004);
        RewardVideoController c = play(open("k", "bad.mp4", null), info);
        idle(2000);
        RewardVideoController.onPlayError(c, 1, -1004);
        assertEquals("show 1 1 -1004:reward video load error ", log.toString());
        assertTrue(c.endCardShown && c.eventHelper.rewardTracker.playFailed);
        assertFalse(c.mediaPlayer.isPlaying() || c.handler.hasMessages(1));
    }
}
