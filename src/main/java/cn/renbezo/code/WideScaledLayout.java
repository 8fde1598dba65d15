/*
 * Keeps ScaledLayout's height of the size's width times scale, but reports MATCH_PARENT (-1) as
 * the width so the container fills its parent.
 */
package cn.renbezo.code;

import android.util.Size;
import android.view.ViewGroup;
import org.json.JSONObject;

// A scaled layout for wide styles: the ad takes the whole width.
public class WideScaledLayout extends ScaledLayout {
    public WideScaledLayout(ViewGroup container, JSONObject style, Size size, float scale) {
        super(container, style, size, scale);
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
