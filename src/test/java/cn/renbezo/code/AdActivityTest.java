/*
 * Robolectric tests for AdActivity. The activity creates the delegate class named in
 * EXTRA_DELEGATE and forwards each lifecycle call to it. It finishes at once when that class
 * cannot be found.
 */
package cn.renbezo.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    /**
     * Records every call in a static buffer, because the activity creates the delegate itself and
     * the test never holds the instance.
     */
    public static class RecordingDelegate extends ActivityDelegate {
        static StringBuilder calls = new StringBuilder();
        static boolean handlesBack;

        public void setActivity(Activity activity) { calls.append("set "); }
        public void onBeforeCreate(Bundle state, Intent intent) { calls.append("before "); }
        public void onAfterCreate(Bundle state, Intent intent) { calls.append("after "); }
        public void onPause() { calls.append("pause "); }
        public void onResume() { calls.append("resume "); }
        public void onStop() { calls.append("stop "); }
        public void onSaveInstanceState(Bundle state) { calls.append("save "); }
        /**
         * Returning true tells the activity that the delegate handled back, so the activity must
         * not finish.
         */
        public boolean onBackPressed() { calls.append("back "); return handlesBack; }
        public void onDestroy() { calls.append("destroy"); }
    }

    private ActivityController<AdActivity> open(String delegate) {
        AdSdk.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(AdSdk.getContext(), AdActivity.class).putExtra(AdActivity.EXTRA_DELEGATE, delegate);
        return Robolectric.buildActivity(AdActivity.class, intent);
    }

    @Test
    public void forwardsEveryLifecycleCallToTheNamedDelegate() {
        // Static state outlives a test, so it is reset first.
        RecordingDelegate.calls.setLength(0);
        RecordingDelegate.handlesBack = true;
        // setup runs create, start, postCreate and resume, which yields set, before, after and
        // resume.
        ActivityController<AdActivity> c = open(RecordingDelegate.class.getName()).setup();
        c.get().onBackPressed();
        assertTrue(!c.get().isFinishing());
        RecordingDelegate.handlesBack = false;
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.pause().saveInstanceState(new Bundle()).stop().destroy();
        // The delegate records no start call, so the order shows setup, both back presses, then
        // teardown.
        assertEquals("set before after resume back back pause save stop destroy", RecordingDelegate.calls.toString());
    }

    @Test
    public void finishesWhenNoDelegateIsNamed() {
        // A class name that cannot be loaded leaves the activity finishing right after create.
        assertTrue(open("no.such.Delegate").create().get().isFinishing());
    }
}
