/*
 * A plain holder of layout inputs; any field may stay unset until the caller fills it.
 */
package cn.renbezo.code;

import android.util.Size;
import android.view.ViewGroup;
import org.json.JSONObject;

// What an ad's layout is made from: its height to width ratio, container, style config and size.
public class LayoutSpec {
    public float aspect;
    public ViewGroup container;
    public JSONObject style;
    public Size size;
}
