/*
 * Tests several custom views: LifecycleRelativeLayout forwarding attach and detach to its
 * listener, ListenerHolder releasing once, BannerHost animating an image height, and
 * LoopAnimationView restarting its animator. It also covers ImageLoaderView sizing itself from a
 * bitmap, SplashAdContainer.finishStep setting visibility, and LayoutController choosing a layout
 * class and container size. The field heard collects strings from both the lifecycle listener and
 * the ResultCallback, so each test checks one string in call order.
 */
package cn.renbezo.code;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.io.File;
import java.io.FileOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    Activity activity = Robolectric.setupActivity(Activity.class);
    StringBuilder heard = new StringBuilder();
    /**
     * Appends true or false for each loadLayout result, which gives "truetruetruefalse" for the
     * three cases and the null style.
     */
    ResultCallback hear = new ResultCallback() {
        public void onResult(boolean ok) { heard.append(ok); }
    };

    @Test
    public void layoutTellsItsListener() {
        ViewLifeCycleListener listener = new ViewLifeCycleListener() {
            public void onAttached(View view) { heard.append("attach "); }
            public void onDetached(View view) { heard.append("detach "); }
            public void onRelease(ListenerHolder holder) { heard.append("release"); }
        };
        LifecycleRelativeLayout view = new LifecycleRelativeLayout(activity);
        view.setViewLifeCycleListener(listener);
        activity.setContentView(view);
        // The lifecycle callbacks are posted, not delivered at once. Nothing is heard until the
        // main looper idles below, and then attach, detach and release arrive in that order.
        assertEquals("", heard.toString());
        activity.setContentView(new View(activity));
        ListenerHolder holder = new ListenerHolder(listener);
        holder.release();
        // The second release must be a no-op, since "release" appears only once.
        holder.release();
        idleMainLooper();
        assertEquals(1, view.attachCount);
        assertEquals("attach detach release", heard.toString());
    }

    @Test
    public void animationsDriveHeightAndLoop() {
        BannerHost banner = new BannerHost(activity);
        banner.animateHeight(0, 120, 300);
        // Advancing 400 ms runs past the 300 ms duration, so the final height of 120 has been
        // applied.
        idleMainLooper(400, MILLISECONDS);
        assertEquals(120, banner.imageView.getLayoutParams().height);
        LoopAnimationView loop = new LoopAnimationView(activity);
        loop.startLoop();
        // While the loop is animating, ending the current animator starts the next one. After
        // stopLoop, ending it leaves nothing running.
        loop.nextAnimator.end();
        assertTrue(loop.animating && loop.nextAnimator.isRunning());
        loop.stopLoop();
        loop.nextAnimator.end();
        assertFalse(loop.animating || loop.nextAnimator.isRunning());
    }

    @Test
    public void loadedBitmapSizesTheImageView() throws Exception {
        ImageLoaderView view = new ImageLoaderView(activity);
        // A null bitmap must leave the view unsized.
        new BitmapSizeCallback(view).onBitmapLoaded(null);
        assertFalse(view.sizeReady);
        File png = File.createTempFile("img", ".png");
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        view.loadImage(png.getPath());
        // Traced example: the 40x20 bitmap measured at an exact width of 200 keeps its ratio, 200
        // * 20 / 40 = 100 for the height.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), 0);
        assertEquals(100, view.getMeasuredHeight());
    }

    @Test
    public void directSkipKeepsSkipAndBarOutOfSwitch() {
        // With directSkip false, the skip view and bar stay VISIBLE and no switch starts. With
        // directSkip true, both become INVISIBLE and switching is set.
        for (boolean direct : new boolean[] {false, true}) {
            SplashAdContainer splash = new SplashAdContainer(activity);
            splash.adInfo = new AdMaterial();
            splash.adInfo.directSkip = direct;
            splash.skipView = new View(activity);
            splash.bottomBar = new SplashAdContainer.BottomBar();
            View bar = splash.bottomBar.rootView = new View(activity);
            splash.finishStep(20);
            int seen = direct ? View.INVISIBLE : View.VISIBLE;
            assertEquals(seen, splash.skipView.getVisibility());
            assertEquals(seen, bar.getVisibility());
            assertEquals(direct, splash.switching);
        }
    }

    @Test
    public void configPicksTheLayout() throws Exception {
        // Each row gives the aspect, styleType, expected layout class and expected container width
        // x height. In the second row the width is -1, which is MATCH_PARENT, while the other rows
        // keep the spec width of 300.
        Object[][] cases = {{.15F, 1, StandardLayout.class, "300x45"}, {.5F, 102, WideScaledLayout.class, "-1x84"},
                {.5F, 1, ScaledLayout.class, "300x84"}};
        LayoutSpec spec = new LayoutSpec();
        spec.size = new Size(300, 45);
        for (Object[] c : cases) {
            spec.aspect = (Float) c[0];
            spec.container = new FrameLayout(activity);
            spec.style = new JSONObject().put("styleType", c[1]);
            LayoutController lc = new LayoutController();
            lc.loadLayout(spec, hear);
            assertEquals(c[2], lc.layout.getClass());
            ViewGroup.LayoutParams p = spec.container.getLayoutParams();
            assertEquals(c[3], p.width + "x" + p.height);
        }
        // A missing style must make loadLayout report false to the callback.
        spec.style = null;
        new LayoutController().loadLayout(spec, hear);
        assertEquals("truetruetruefalse", heard.toString());
    }
}
