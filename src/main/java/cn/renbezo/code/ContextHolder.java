/*
 * Wraps a Context; the AppContextManager argument is accepted but not stored.
 */
package cn.renbezo.code;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(AppContextManager owner, Context context) {
        this.context = context;
    }
}
