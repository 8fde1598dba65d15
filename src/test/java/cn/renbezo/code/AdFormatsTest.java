/*
 * Robolectric tests that drive the wrapper ad formats with one recorder, Rec. Rec implements every
 * listener and appends one token per callback to a shared log, and each test compares the whole
 * log string, so token order is part of what is checked. The tests cover splash load, show, eCPM
 * and destroy; full-screen load and notices; interaction ads inside a banner page; the load
 * coordinator; and native-ad clicks and download confirmation.
 */
package cn.renbezo.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    StringBuilder log = new StringBuilder();
    Activity activity;
    /**
     * The DownloadConfirmCallBack handed to Rec, kept so a test can answer it later.
     */
    DownloadConfirmCallBack asked;

    /**
     * The overloads of onAdShow log the same show token. The onError overloads differ: the splash
     * one logs error, and the staged one logs error followed by the stage.
     */
    class Rec implements SplashAdListener, FullScreenAdListener, InteractionAdListener, AdInteractionListener,
            AdEventListener, DownloadConfirmCallBack, ReportCallback, ViewTracker {
        public void onAdLoaded() { log.append("loaded "); }
        public void onAdShow() { log.append("show "); }
        public void onError(int code, String message) { log.append("error "); }
        public void onAdsLoaded(AdRequest request, List ads) { log.append("ads" + ads.size() + " "); }
        public void onAdClick(LoadedAd ad) { log.append("click "); }
        public void onAdShow(LoadedAd ad) { log.append("show "); }
        public void onError(int stage, int code, String message) { log.append("error" + stage + " "); }
        public void onAdClicked() { log.append("clicked "); }
        public void onAdClosed() { log.append("closed "); }
        public void onDownloadConfirm(DownloadConfirmCallBack callBack) { asked = callBack; }
        public void onConfirm() { log.append("confirm "); }
        public void onCancel() { log.append("cancel "); }
        public void report() { log.append("report "); }
        public void track(Activity a, String slotId, View view, int event) { log.append("track" + event + " "); }
    }

    Rec rec = new Rec();

    @Before
    public void setUp() {
        // Each test re-inits the SDK with Robolectric's application and builds a fresh, resumed
        // Activity.
        AdSdk.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Slot defaults are app id app, width 1080, timeout 3000 and muted. An empty slot id later
     * drives the failure paths.
     */
    AdSlotConfig slot(String slotId) {
        AdSlotConfig c = new AdSlotConfig();
        c.appId = "app";
        c.slotId = slotId;
        c.width = 1080;
        c.timeout = 3000;
        c.muted = true;
        return c;
    }

    @Test
    public void splashLoadsShowsPricesAndDestroys() {
        AdViewContainer box = new AdViewContainer(activity);
        // This splash ad is built on the application context rather than an activity; its load
        // gives the first error token in the log.
        new MediationSplashAd(AdSdk.appContext, slot("s1"), box, rec).loadAd();
        MediationSplashAd ad = new MediationSplashAd(activity, slot("s1"), box, rec);
        ad.loadAd();
        assertEquals("app", AdHelper.mediationAppId);
        assertEquals(1080, ad.splashAd.slot.width);
        assertEquals(3000, ad.splashAd.slot.timeOut);
        assertTrue(ad.splashAd.slot.muted);
        ad.showAd(box);
        assertEquals(1, box.getChildCount());
        // With basePrice 2, getEcpm gives 2 under the default mode and under priceMode 1. Once the
        // network reports the padded string " 7.5 ", getEcpm gives 7.5.
        ad.basePrice = 2;
        assertEquals(2, ad.getEcpm(), 0);
        ad.priceMode = 1;
        assertEquals(2, ad.getEcpm(), 0);
        ad.splashAd.showEcpm = new GMAdEcpmInfo(" 7.5 ");
        assertEquals(7.5, ad.getEcpm(), 0);
        ad.destroy();
        assertTrue(ad.splashAd.destroyed);
        // The final count of 0 shows that the earlier child is gone by then and that the failed ad
        // added none.
        MediationSplashAd failed = new MediationSplashAd(activity, slot(""), box, rec);
        failed.loadAd();
        failed.showAd(box);
        assertEquals(0, box.getChildCount());
        assertEquals("error loaded show error ", log.toString());
    }

    @Test
    public void fullScreenLoadsShowsAndTakesNotices() {
        AdSlotConfig c = slot("f1");
        // orientation 2 and muted false must come out as landscape and sound enabled in the play
        // config.
        c.orientation = 2;
        c.muted = false;
        MediationFullScreenAd ad = new MediationFullScreenAd(activity, c, rec);
        // isValid is false before load, true after load, and false again once the ad is shown.
        assertFalse(ad.isValid());
        ad.loadAd();
        assertTrue(ad.isValid());
        ad.showAd(activity);
        assertTrue(ad.fullScreenAd.playConfig.landscape && ad.fullScreenAd.playConfig.soundEnabled);
        assertFalse(ad.isValid());
        Map win = new HashMap();
        Map loss = new HashMap();
        // The notices pass the same map objects through, which assertSame checks by identity.
        ad.sendWinNotification(win);
        ad.sendLossNotification(loss);
        assertSame(win, ad.fullScreenAd.winInfo);
        assertSame(loss, ad.fullScreenAd.lossInfo);
        assertEquals(1, ad.getInteractionType());
        // This ad has an empty slot, and its failure gives the last error token.
        new MediationFullScreenAd(activity, slot(""), rec).loadAd();
        assertEquals("loaded show error ", log.toString());
    }

    @Test
    public void interactionAdsReportClicksAndFirstShowInTheirBannerPage() {
        // The SdkBannerAd constructor registers the loader under the banner's id, b1.
        MediationInteractionAd loader = new MediationInteractionAd(false);
        loader.slotId = "i1";
        loader.listener = rec;
        loader.request = new AdRequest();
        SdkBannerAd banner = new SdkBannerAd(activity, "b1", null, loader, null);
        assertSame(loader, AdRegistry.INSTANCE.ads.get("b1"));
        // Rec becomes the app's view tracker, so every click also logs track3.
        ViewTrackerManager.getInstance().tracker = rec;
        NativeAdObject ad = new NativeAdObject();
        ad.adView = new View(activity);
        ad.reportCallback = rec;
        // Expected log: one loaded ad. Two clicks give one click token but two track3 tokens. Two
        // shows give one show and one report. The error logs stage 1, and records holds the slot
        // id twice.
        loader.onAdsLoaded(null, Collections.singletonList(ad));
        loader.onAdClick(ad);
        loader.onAdClick(ad);
        loader.onAdShow(ad);
        loader.onAdShow(ad);
        loader.onError(1, 2, "x");
        assertEquals(Arrays.asList("i1", "i1"), loader.request.records);
        assertEquals("ads1 click track3 track3 show report error1 ", log.toString());
        // Once the banner's activity finishes, a click logs nothing, so events stop with the page.
        banner.getActivity().finish();
        loader.onAdClick(new NativeAdObject());
        assertEquals("ads1 click track3 track3 show report error1 ", log.toString());
    }

    @Test
    public void coordinatorKeepsLoadedItemsAndPassesEventsOn() {
        // This item reports a stage 1 error and leaves slot 0 null. The second item fills slot 1
        // and passes show, click and close on; its load logs no token.
        AdItem empty = new AdItem() {
            public void load(AdLoadListener listener) {
                listener.onError(1, 3, "none");
            }
        };
        AdItem item = new AdItem() {
            public void load(AdLoadListener listener) {
                listener.onAdLoaded(this);
                listener.onAdShow();
                listener.onAdClicked();
                listener.onAdClosed();
            }
        };
        AdLoadCoordinator coordinator = new AdLoadCoordinator(rec);
        coordinator.load(Arrays.asList(empty, item));
        assertSame(item, coordinator.loaded[1]);
        assertEquals(null, coordinator.loaded[0]);
        assertEquals("error1 show clicked closed ", log.toString());
        // Also checks that ConfigAdRequest keeps its position id and that the holder hands out one
        // loader built on the application context.
        assertEquals("p1", new ConfigAdRequest("p1").posId);
        assertSame(AdSdk.appContext, AdLoaderHolder.instance.getLoader().context);
        assertSame(AdLoaderHolder.instance.getLoader(), AdLoaderHolder.instance.getLoader());
    }

    @Test
    public void nativeAdTakesClicksAndReportsDownloadAnswers() {
        NativeAdObject ad = new NativeAdObject();
        ad.reportCallback = rec;
        AdViewBridge bridge = ad;
        bridge.setAdListener(rec);
        View button = new View(activity);
        bridge.registerViewForInteraction(new AdViewContainer(activity), Arrays.asList(), Arrays.asList(button));
        // Clicking a view registered as clickable logs clicked.
        button.performClick();
        // The ad hands a wrapped callback to Rec, and confirm and cancel on it each log their own
        // token followed by a report.
        ad.onDownloadConfirm(rec);
        asked.onConfirm();
        asked.onCancel();
        // With reportSuppressed set, a direct DownloadConfirmWrapper confirm logs confirm but no
        // report. The flag is reset so later tests report again.
        AdSdk.reportSuppressed = true;
        new DownloadConfirmWrapper(rec, ad).onConfirm();
        AdSdk.reportSuppressed = false;
        assertEquals("clicked confirm report cancel report confirm ", log.toString());
    }
}
