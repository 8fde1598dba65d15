/*
 * Turns a request result whose body is a JSON string into a ConfigEntry holding an id, a value and
 * an integer code. It also supplies the cache key, a timeout of 850, priority 1 and no headers for
 * the request.
 */
package cn.renbezo.code;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AdConfigParser extends BaseConfigRequest implements ResponseHandler {

    public AdConfigParser(Context context) {
        super(context);
    }

    @Override
    public Object parseConfig(Object response) {
        RequestResult adResponse = (RequestResult) response;
        // A null result, a null body or an empty body yields null.
        if ((adResponse == null) || (adResponse.getBody() == null)) {
            return null;
        }
        String jsonData = (String) adResponse.getBody();
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }
        ConfigEntry result = null;
        // A missing key, non-JSON text or a non-integer code is caught and gives null, so callers
        // get a complete entry or null; for example a code of "7" becomes 7 and "7a" gives null.
        try {
            if (!TextUtils.isEmpty(jsonData)) {
                JSONObject json = new JSONObject(jsonData);

                ConfigEntry parsed = new ConfigEntry();
                parsed.configId = json.getString(ConfigKeys.KEY_CONFIG_ID);
                parsed.configValue = json.getString(ConfigKeys.KEY_CONFIG_VALUE);
                parsed.configCode = Integer.parseInt(json.getString(ConfigKeys.KEY_CONFIG_CODE));
                result = parsed;
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String getCacheKey() {
        return CacheKeys.AD_CONFIG;
    }

    @Override
    public long getTimeout() {
        return 850L;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public String getHeaders() {
        return null;
    }

}
