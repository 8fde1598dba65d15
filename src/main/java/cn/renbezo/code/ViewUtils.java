/*
 * Walks a view's chain of contexts to find the activity hosting it.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ViewUtils {
    // the activity a view is shown in, or null
    public static Activity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        // Context wrappers can hide the activity, so base contexts are unwrapped until an Activity
        // turns up. A context that wraps nothing ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
