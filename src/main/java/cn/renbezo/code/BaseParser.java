/*
 * Subclasses turn a response into a result through parse and identify themselves by tag, type and
 * default; context and extra are kept for their use.
 */
package cn.renbezo.code;

import android.content.Context;

import java.util.Map;

// A parser of a fetched response's body.
public abstract class BaseParser {
    public Context context;
    public Map extra;

    public BaseParser(Context context, Map extra) {
        this.context = context;
        this.extra = extra;
    }

    public abstract Object parse(Object resp);

    public abstract String getTag();

    public abstract int getType();

    public abstract String getDefault();
}
