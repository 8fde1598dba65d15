/*
 * Tests ad rendering under Robolectric in three areas: the link handling and script injection in
 * WebAdRenderer's WebViewClient, NativeAdView's response to console messages sent through its
 * WebChromeClient and to frame clicks, and UrlResolveListener resolving URLs against a local HTTP
 * server. The field ev collects every listener and click callback as a space-separated string.
 * Each test can then assert the exact callbacks and their order. JUnit builds a new instance for
 * each test method, so ev and ads start empty every time.
 */
package cn.renbezo.code;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRenderTest {
    Application app = RuntimeEnvironment.getApplication();
    StringBuilder ev = new StringBuilder();
    /**
     * Every show or failure that the container reports is appended to ev, next to the click
     * lambdas of each test.
     */
    AdContainer ads = new AdContainer(new NativeRenderListener() {
        public void onAdShown(AdView v) { ev.append("shown "); }
        public void onAdFailed(AdView v) { ev.append("failed "); }
    });

    /**
     * Passes msg to the view's WebChromeClient as if the page had logged it to the console. The
     * native bridge tests change the view's state only through this path.
     */
    static void say(NativeAdView v, String msg) {
        shadowOf(v.webView).getWebChromeClient().onConsoleMessage(new ConsoleMessage(msg, "", 1, null));
    }

    @Test
    public void webPageLinks() {
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://ad")), new ResolveInfo());
        FrameLayout box = new FrameLayout(app);
        WebView web = new WebAdRenderer(() -> ev.append("click "), 2).render(box, "");
        WebViewClient c = shadowOf(web).getWebViewClient();
        assertTrue(c.shouldOverrideUrlLoading(web, "app://ad"));
        assertEquals("app://ad", shadowOf(app).getNextStartedActivity().getDataString());
        // After the page finishes loading, the renderer must load a URL that mentions
        // window.nativeAd.
        c.onPageFinished(web, "");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("window.nativeAd"));
        WebView other = new WebAdRenderer(() -> ev.append("other "), 1).render(box, "");
        shadowOf(other).getWebViewClient().shouldOverrideUrlLoading(other, "none://ad");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Only the resolvable link records a click; "other " must never appear.
        assertEquals("click ", ev.toString());
    }

    @Test
    public void nativeBridgeRendersOnce() {
        NativeAdView v = new NativeAdView(app, ads, () -> ev.append("click "), 1);
        Robolectric.setupActivity(Activity.class).setContentView(v.frame);
        // Queues message 1 far in the future. The assertion below shows that a render success
        // removes it.
        v.handler.sendEmptyMessageDelayed(1, 9000);
        say(v, "onRenderSuccess");
        // A second success must be ignored, because the expected event string holds a single
        // "shown ".
        say(v, "onRenderSuccess");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(v.handler.hasMessages(1));
        assertTrue(v.frame.isShown());
        assertSame(v, ads.boundView);
        say(v, "onAdClicked");
        // A failure after a success still reports "failed " and clears the container's bound view.
        say(v, "onRenderFail");
        assertNull(ads.boundView);
        assertEquals("shown click failed ", ev.toString());
    }

    @Test
    public void viewClickTracked() {
        // On this view a console onAdClicked records nothing; only a real click on the frame
        // counts.
        NativeAdView v = new NativeAdView(app, ads, () -> ev.append("click "), 0);
        say(v, "onAdClicked");
        assertEquals("", ev.toString());
        v.frame.performClick();
        assertEquals("click ", ev.toString());
    }

    @Test
    public void clickUrlResolves() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /ok answers 200 and /go answers 302, and every other path, /bad included, answers 500.
        // The Location header goes on every response, so a followed redirect from /go ends at
        // /bad.
        server.createContext("/", x -> {
            String path = x.getRequestURI().getPath();
            x.getResponseHeaders().add("Location", "/bad");
            x.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/go") ? 302 : 500, -1);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();
        UrlResolveListener l = new UrlResolveListener() {
            public void onResolved(int code, String message) { got.add(code + " " + message); }
        };
        try {
            // A padded /ok URL reports code 3 with a null message. An empty string gives the same
            // result without waiting, because the later poll has no timeout.
            l.resolve(" " + base + "/ok ");
            assertEquals("3 null", got.poll(9, SECONDS));
            // The redirect is followed to /bad, so the final 500 is reported as code 2 with "HTTP
            // 500".
            l.resolve(base + "/go");
            assertEquals("2 HTTP 500", got.poll(9, SECONDS));
            l.resolve("");
            assertEquals("3 null", got.poll());
        } finally {
            server.stop(0);
        }
        // With the server stopped the request cannot connect, and only the code 2 prefix is
        // checked.
        l.resolve(base + "/ok");
        assertTrue(got.poll(9, SECONDS).startsWith("2 "));
    }
}
