/*
 * Keeps the context given at construction for subclasses; the field stays public and can be
 * reassigned.
 */
package cn.renbezo.code;

import android.content.Context;

// A config request; its ResponseHandler reads the fetched RequestResult.
public abstract class BaseConfigRequest {
    public Context context;

    public BaseConfigRequest(Context context) {
        this.context = context;
    }
}
