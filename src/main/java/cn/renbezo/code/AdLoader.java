/*
 * Holds only the context it was built with; that field is final.
 */
package cn.renbezo.code;

import android.content.Context;

// The SDK's ad loader, on the SDK's context.
public class AdLoader {
    public final Context context;

    public AdLoader(Context context) {
        this.context = context;
    }
}
