package cn.renbezo.code;

import android.text.TextUtils;

public class UrlResolveCallback implements ResultCallback {
    public final UrlResolveListener callback;

    public UrlResolveCallback(UrlResolveListener adClickId) {
        callback = adClickId;
    }

    @Override
    public void onResult(Object o) {
        String url = (String) o;
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
            UrlResolveTask resolver = new UrlResolveTask(url, new ErrorReporter(this));
            ThreadPools.getExecutor().execute(resolver);
        } else {
            callback.onResolved(3, null);
        }
    }

}
