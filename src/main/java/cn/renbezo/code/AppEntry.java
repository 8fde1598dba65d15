/*
 * parse reads the package key from one JSON object. A missing or empty value yields null instead
 * of an entry, so callers must skip nulls.
 */
package cn.renbezo.code;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

// One app of the config's "apps" list; none without a package name.
public class AppEntry {
    public String packageName;

    public static AppEntry parse(Context context, JSONObject obj) {
        String pkg = obj.optString(AdCodeConstants.KEY_PACKAGE);
        if (TextUtils.isEmpty(pkg)) {
            return null;
        }
        AppEntry entry = new AppEntry();
        entry.packageName = pkg;
        return entry;
    }
}
