/*
 * Receives a URL string and resolves it on a pool thread through UrlResolveTask, or reports status
 * 3 with a null result to its listener when the string is empty.
 */
package cn.renbezo.code;

import android.text.TextUtils;

public class UrlResolveCallback implements ResultCallback {
    public final UrlResolveListener callback;

    public UrlResolveCallback(UrlResolveListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        String url = (String) result;
        if (!TextUtils.isEmpty(url)) {
            // Trimming happens only after the emptiness check, so an all-space string still starts
            // a task.
            url = url.trim();
            UrlResolveTask resolver = new UrlResolveTask(url, new ErrorReporter(this));
            ThreadPools.getExecutor().execute(resolver);
        } else {
            callback.onResolved(3, null);
        }
    }

}
