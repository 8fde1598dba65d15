/*
 * Sizes the container at the given width with a height of width times scale. For example, width
 * 1080 and scale 0.5 give a height of 540; fractions are truncated to an int.
 */
package cn.renbezo.code;

import android.util.Size;
import android.view.ViewGroup;
import org.json.JSONObject;

// Lays an ad out at its width, with the height scaled from it.
public class ScaledLayout extends StandardLayout {
    public final float scale;

    public ScaledLayout(ViewGroup container, JSONObject style, Size size, float scale) {
        super(container, style, size);
        this.scale = scale;
    }

    @Override
    public int getHeight() {
        return (int) (size.getWidth() * scale);
    }
}
