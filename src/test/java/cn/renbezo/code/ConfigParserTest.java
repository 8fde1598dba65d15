/*
 * Parses JSON responses with ConfigParser and AdConfigParser. The tests check the returned result
 * and also the static state the parse writes: AppConfig, TrackerHub triggers, and lastResetTime in
 * the "ad_sdk" preferences. AdSdk.init runs before parsing. AppConfig.lastFetchTime is set first
 * so that the resetHours window is either passed or not. The JSON is lenient, with unquoted keys
 * and single quotes.
 */
package cn.renbezo.code;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigParserTest {

    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Returns 0 when no reset time has been stored.
     */
    long storedReset() {
        return ctx.getSharedPreferences("ad_sdk", 0).getLong("lastResetTime", 0);
    }

    @Test
    public void parsesSdkConfig() {
        AdSdk.init(ctx);
        // Three hours back with resetHours of 2 puts the window in the past, so a reset time gets
        // stored.
        AppConfig.lastFetchTime = System.currentTimeMillis() - 3 * 3600000L;
        // The app without a package is dropped, and confirm keeps only 3, dropping 0 and -1. The
        // one-element array under the empty key becomes a single tracker trigger.
        ConfigResult r = (ConfigResult) new ConfigParser(ctx, null).parse(new Response(
                "{globalEnabled:true,enabled:true,'':[{t:1}],resetHours:2,cacheWindow:60,"
                + "apps:[{'package':'a.b'},{}],links:['u1'],confirm:[3,0,-1],"
                + "flushConfig:{flushBulkSize:5,flushInterval:9,forceGzip:1,maxCacheSize:7}}"));
        assertTrue(r.enabled && AppConfig.enabled);
        assertFalse(AppConfig.debugMode);
        assertEquals(1, r.apps.size());
        assertEquals("a.b", r.apps.get(0).packageName);
        assertEquals(Arrays.asList("u1"), r.items);
        assertEquals(Arrays.asList(3), r.confirmIds);
        assertEquals(60, AppConfig.cacheWindow);
        assertEquals(1, TrackerHub.instance.triggers.length());
        FlushConfig f = AppConfig.flushConfig;
        assertSame(r.flush, f);
        assertEquals("5 9 1 7", f.bulkSize + " " + f.interval + " " + f.forceGzip + " " + f.maxCacheSize);
        assertTrue(storedReset() > 0);
    }

    @Test
    public void configBranches() {
        AdSdk.init(ctx);
        ConfigParser p = new ConfigParser(ctx, null);
        // A null response, a null body, an empty body and malformed JSON must each yield null
        // rather than throw.
        assertNull(p.parse(null));
        assertNull(p.parse(new Response(null)));
        assertNull(p.parse(new Response("")));
        assertNull(p.parse(new Response("{bad")));
        // reset window not passed yet; flush object missing interval
        AppConfig.lastFetchTime = System.currentTimeMillis() - 3600000L;
        // With only one hour elapsed nothing is stored. Because flushInterval is missing,
        // forceGzip comes back 0 even though 1 was sent, while bulkSize still reads 5.
        ConfigResult r = (ConfigResult) p.parse(new Response(
                "{'':1,resetHours:2,flushConfig:{flushBulkSize:5,forceGzip:1}}"));
        assertTrue(AppConfig.debugMode);
        assertEquals(0, storedReset());
        assertEquals(5, r.flush.bulkSize);
        assertEquals(0, r.flush.forceGzip);
    }

    @Test
    public void parsesAdConfig() {
        AdConfigParser p = new AdConfigParser(ctx);
        // configCode is required and must be numeric. The next two calls show that a missing or
        // non-numeric code yields null.
        ConfigEntry e = (ConfigEntry) p.parseConfig(new RequestResult(
                "{configId:'i',configValue:'v',configCode:'7'}"));
        assertEquals("i v 7", e.configId + " " + e.configValue + " " + e.configCode);
        assertNull(p.parseConfig(new RequestResult("{configId:'i',configValue:'v'}")));
        assertNull(p.parseConfig(new RequestResult("{configId:'i',configValue:'v',configCode:'x'}")));
        assertNull(p.parseConfig(new RequestResult("")));
        assertNull(p.parseConfig(null));
        // The parser's fixed request settings: cache key, timeout, priority and null headers.
        assertEquals("adConfig 850 1 null",
                p.getCacheKey() + " " + p.getTimeout() + " " + p.getPriority() + " " + p.getHeaders());
    }
}
