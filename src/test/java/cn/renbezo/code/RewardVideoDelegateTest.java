/*
 * Drives RewardVideoActivityDelegate inside AdActivity through create, pause, resume, stop,
 * restart and destroy. It reuses the log, listener and launch helpers from RewardVideoProxyTest.
 * Before each launch, Storage.registerSlot stores the request, config and callback under slot "s".
 * The delegate finds them through the slot extra on the intent.
 */
package cn.renbezo.code;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoDelegateTest {
    static StringBuilder log = RewardVideoProxyTest.log;
    AdRequest request = new AdRequest();

    /**
     * When register is false, a null request and config are stored under the slot to produce the
     * load error. A null slot leaves the extra off the intent.
     */
    ActivityController<AdActivity> open(String slot, boolean register) {
        log.setLength(0);
        request.material = RewardVideoProxyTest.material("v.mp4");
        SlotConfig config = new SlotConfig();
        config.showSkipButton = true;
        Storage.registerSlot("s", register ? request : null, register ? config : null, new SlotCallback(RewardVideoProxyTest.listener));
        return RewardVideoProxyTest.start(RewardVideoActivityDelegate.class, slot);
    }

    static void idle(long millis) {
        RewardVideoProxyTest.idle(millis);
    }

    @Test
    public void opensPausesResumesDestroys() {
        ActivityController<AdActivity> ac = open("s", true);
        RewardVideoController c = ((RewardVideoActivityDelegate) ac.get().delegate).controller;
        RewardVideoView page = (RewardVideoView) c.pageView;
        assertTrue(request.skipEnabled);
        assertTrue(page.isAttachedToWindow());
        ac.pause();
        // Pausing sets pausedFlag and schedules a reload. One second later the reload is consumed.
        assertTrue(c.pausedFlag && c.reloadPending);
        idle(1000);
        assertTrue(c.resumeConsumed && !c.reloadPending);
        ac.resume();
        assertFalse(c.pausedFlag || c.resumeConsumed);
        // Stopping follows the same pattern with stoppedFlag. Restart followed by resume must then
        // clear every flag.
        ac.pause().stop();
        idle(1000);
        assertTrue(c.stoppedFlag && c.reloadPending);
        ac.restart().resume();
        assertFalse(c.stoppedFlag || c.reloadPending || c.resumeConsumed);
        ac.pause().stop().destroy();
        // Destroy closes the page, drops the page view and listener, and unregisters the slot.
        assertTrue(page.closed && c.pageView == null && c.listener == null && Storage.getAdRequest("s") == null);
    }

    @Test
    public void unregisteredSlotIsALoadError() {
        AdActivity a = open("s", false).get();
        assertEquals("1 40002 reward video load error ", log.toString());
        assertTrue(a.isFinishing() && !a.delegate.onBackPressed());
        // The load error also removes the callback holder. The launch without a slot finishes
        // silently.
        assertNull(Storage.getCallbackHolder("s"));
        assertTrue(open(null, true).get().isFinishing());
        assertEquals("", log.toString());
    }

    @Test
    public void rewardOnceThenEndCardAndCountdown() {
        RewardVideoController c = ((RewardVideoActivityDelegate) open("s", true).get().delegate).controller;
        RewardVideoView page = (RewardVideoView) c.pageView;
        // A null result starts the timer. Completion stops it and marks a reward as pending, and
        // an idle delivers exactly one reward.
        c.listener.onResult(null);
        assertTrue(c.timer.isEnabled());
        page.onCompletion(null);
        assertTrue(!c.timer.isEnabled() && page.rewardPending);
        idle(0);
        assertEquals("reward ", log.toString());
        assertTrue(((RewardCallbackImpl) page.rewardCallback).tracker.rewarded && page.rewarded && !page.rewardPending);
        // The end page is attached only after 1.5 seconds.
        assertNull(page.currentPage.getParent());
        idle(1500);
        assertSame(page, page.currentPage.getParent());
        // A second completion must not reward again; the log still holds a single "reward ".
        page.onCompletion(null);
        idle(1500);
        assertEquals("reward ", log.toString());
    }
}
