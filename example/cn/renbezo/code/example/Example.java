/*
 * Runs one reward video through the SDK under Robolectric. The SDK is initialised, and a slot
 * called "demo" is registered with a local video file, a skip setting and a listener that only
 * prints. AdActivity is then launched with RewardVideoActivityDelegate and that slot id, and the
 * test prints the page, the skip flag and whether the activity is finishing. The same "demo" id
 * goes to Storage.registerSlot and to the Intent, so the two steps must agree on it.
 */
package cn.renbezo.code.example;

import android.content.Intent;

import cn.renbezo.code.AdActivity;
import cn.renbezo.code.AdRequest;
import cn.renbezo.code.AdMaterial;
import cn.renbezo.code.AdSdk;
import cn.renbezo.code.IntentExtras;
import cn.renbezo.code.RewardListener;
import cn.renbezo.code.RewardVideoActivityDelegate;
import cn.renbezo.code.SlotCallback;
import cn.renbezo.code.SlotConfig;
import cn.renbezo.code.Storage;
import cn.renbezo.code.VideoMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The host app's part: init the SDK once, register a reward video slot, open the host Activity with its delegate.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // This must run first, because it stores the application context that AdSdk.getContext()
        // hands to the Intent below, and that context is null before init.
        AdSdk.init(RuntimeEnvironment.getApplication());
        AdRequest request = new AdRequest();
        request.material = new AdMaterial();
        request.material.video = new VideoMaterial();
        request.material.video.videoUrl = "file:///android_asset/reward.mp4";
        SlotConfig config = new SlotConfig();
        config.showSkipButton = true;
        // The listener only prints, so the output shows which of the show, reward and error
        // callbacks fired.
        Storage.registerSlot("demo", request, config, new SlotCallback(new RewardListener() {
            public void onAdShow() {
                System.out.println("onAdShow");
            }

            public void onReward() {
                System.out.println("onReward");
            }

            public void onError(int type, int code, String message) {
                System.out.println("onError " + type + " " + code + " " + message);
            }
        }));
        Intent intent = new Intent(AdSdk.getContext(), AdActivity.class)
                .putExtra(AdActivity.EXTRA_DELEGATE, RewardVideoActivityDelegate.class.getName())
                .putExtra(IntentExtras.EXTRA_SLOT_ID, "demo");
        // setup() drives create, start and resume. If AdActivity cannot create the named delegate,
        // its onCreate calls finish(), and the printed isFinishing() shows it.
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        RewardVideoActivityDelegate delegate = (RewardVideoActivityDelegate) activity.delegate;
        System.out.println("page shown: " + delegate.controller.pageView.getClass().getSimpleName()
                + ", skip button: " + request.skipEnabled + ", finishing: " + activity.isFinishing());
    }
}
