/*
 * Applies a fixed size to a container by writing getWidth and getHeight into its layout params.
 * Subclasses override the getters to scale or stretch the result.
 */
package cn.renbezo.code;

import android.util.Size;
import android.view.ViewGroup;
import org.json.JSONObject;

// Lays an ad out at its own size.
public class StandardLayout {
    public final ViewGroup container;
    public final JSONObject style;
    public final Size size;

    public StandardLayout(ViewGroup container, JSONObject style, Size size) {
        this.container = container;
        this.style = style;
        this.size = size;
    }

    public int getWidth() {
        return size.getWidth();
    }

    public int getHeight() {
        return size.getHeight();
    }

    public void apply() {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // A container that has no layout params yet gets new zero-size params, which the lines
        // below overwrite.
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = getWidth();
        params.height = getHeight();
        // setLayoutParams is called even when the existing params were changed in place, so the
        // container requests a new layout.
        container.setLayoutParams(params);
    }
}
