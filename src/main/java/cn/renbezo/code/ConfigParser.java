/*
 * Turns a server Response whose body is a JSON string into a ConfigResult. Along the way it writes
 * global settings into AppConfig, hands a trigger array to TrackerHub and may store a reset
 * timestamp through Storage. parse returns null for a missing or empty body and for any exception
 * thrown while reading the JSON. A missing field inside the flush object only leaves that field
 * and later ones at their defaults. getTag, getType and getDefault give BaseParser the tag, the
 * type 1 and a null default.
 */
package cn.renbezo.code;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@KeepClass
public class ConfigParser extends BaseParser {

    public ConfigParser(Context context, Map extra) {
        super(context, extra);
    }

    @Override
    public Object parse(Object resp) {
        // The cast assumes the caller passes a Response; any other type throws ClassCastException
        // here, outside the try block.
        if (resp == null || ((Response) resp).getBody() == null) {
            return null;
        }
        String body = (String) ((Response) resp).getBody();
        if (TextUtils.isEmpty(body)) {
            return null;
        }

        try {
            JSONObject root = new JSONObject(body);
            ConfigResult result = new ConfigResult();

            // AppConfig values are written before the rest of the body is read, so they stay
            // changed even if a later step throws and parse returns null.
            AppConfig.enabled = root.optBoolean(AdCodeConstants.KEY_GLOBAL_ENABLED);
            // optInt falls back to 0, so a missing or non-numeric value leaves debugMode false;
            // only exactly 1 turns it on.
            int debugVal = root.optInt("", 0);
            AppConfig.debugMode = (debugVal == 1);

            JSONArray triggerArr = root.optJSONArray("");
            if (triggerArr != null && triggerArr.length() > 0) {
                TrackerHub.instance.process(triggerArr);
            }

            // The interval is in hours. With 24, a lastFetchTime more than 86,400,000 ms old
            // causes the current time to be stored under KEY_LAST_RESET_TIME. A missing value
            // gives 0 and skips the check, as does a lastFetchTime of 0.
            long flushInterval = root.optLong(AdCodeConstants.KEY_RESET_HOURS);
            if (flushInterval > 0) {
                long now = System.currentTimeMillis();
                long lastUpdate = AppConfig.lastFetchTime;
                if (lastUpdate > 0 && now - lastUpdate > flushInterval * 60 * 60 * 1000L) {
                    Storage.put(AppConfig.appContext, AdCodeConstants.KEY_LAST_RESET_TIME, now);
                }
            }

            result.enabled = root.optBoolean(AdCodeConstants.KEY_ENABLED);


            JSONArray appsArr = root.optJSONArray("apps");
            // The cache window is passed on even when absent, in which case optLong gives 0.
            long windowMs = root.optLong(AdCodeConstants.KEY_CACHE_WINDOW);
            AppConfig.setCacheWindow(windowMs);

            if (appsArr != null && appsArr.length() > 0) {
                List<AppEntry> appList = new ArrayList<>();
                for (int i = 0; i < appsArr.length(); i++) {
                    // getJSONObject throws if an element is not an object, which aborts the whole
                    // parse and returns null.
                    JSONObject appObj = appsArr.getJSONObject(i);
                    // AppEntry.parse can reject an entry by returning null. Rejected entries are
                    // dropped, and result.apps stays unset when none survive.
                    AppEntry entry = AppEntry.parse(context, appObj);
                    if (entry != null) {
                        appList.add(entry);
                    }
                }
                if (!appList.isEmpty()) {
                    result.apps = appList;
                }
            }

            JSONArray extraArr = root.optJSONArray(AdCodeConstants.KEY_EXTRA_ITEMS);
            if (extraArr != null && extraArr.length() > 0) {
                List<ExtraItem> extraList = new ArrayList<>();
                for (int i = 0; i < extraArr.length(); i++) {
                    JSONObject obj = extraArr.getJSONObject(i);
                    ExtraItem item = null;
                    // A missing package string or type int throws inside this try, which discards
                    // just that element instead of the whole parse.
                    try {
                        item = new ExtraItem();
                        obj.getString(AdCodeConstants.KEY_PACKAGE);
                        obj.getInt(AdCodeConstants.KEY_TYPE);
                        obj.optString(AdCodeConstants.KEY_EXTRA_NAME);

                    } catch (Exception e) {
                        item = null;
                    }
                    if (item != null) {
                        extraList.add(item);
                    }
                }
            }

            // ListUtils.toList may give null or an empty list; either leaves result.items unset.
            JSONArray linksArr = root.optJSONArray(AdCodeConstants.KEY_LINKS);
            if (linksArr != null && linksArr.length() > 0) {
                List<String> links = ListUtils.toList(linksArr);
                if (links != null && !links.isEmpty()) {
                    result.items = links;
                }
            }

            JSONArray idsArr = root.optJSONArray("confirm");
            if (idsArr != null && idsArr.length() > 0) {
                List<Integer> idList = new ArrayList<>();
                for (int i = 0; i < idsArr.length(); i++) {
                    // Non-integer entries read as -1 and, like 0 and negatives, are skipped: [3,
                    // 0, "x"] yields [3].
                    int id = idsArr.optInt(i, -1);
                    if (id > 0) {
                        idList.add(id);
                    }
                }
                if (idList.size() > 0) {
                    result.confirmIds = idList;
                }
            }

            JSONObject flushObj = root.optJSONObject(AdCodeConstants.KEY_FLUSH_CONFIG);
            if (flushObj != null) {
                FlushConfig config = new FlushConfig();
                // Fields are read in order, and the first missing one stops the sequence, leaving
                // it and those after it at FlushConfig's defaults. The partly filled config is
                // still stored in both places.
                try {
                    config.bulkSize = flushObj.getInt("flushBulkSize");
                    config.interval = flushObj.getInt("flushInterval");
                    config.forceGzip = flushObj.getInt("forceGzip");
                    config.maxCacheSize = flushObj.getLong("maxCacheSize");
                } catch (JSONException e) {
                }
                result.flush = config;
                AppConfig.flushConfig = config;
            }

            return result;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getTag() {
        return ParserConstants.configTag;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getDefault() {
        return null;
    }
}
