/*
 * Base class for the overlay on a reward video. Subclasses render into a container, toggle the
 * header and footer, and redraw progress from a position and a duration.
 */
package cn.renbezo.code;

import android.view.ViewGroup;
import android.widget.ImageView;

// The controls drawn over a reward video.
public abstract class RewardVideoControls {
    public boolean soundEnabled;
    public ImageView iconView;

    public abstract void render(ViewGroup container);

    public abstract void setHeaderVisibility(int visibility);

    public abstract void setFooterVisibility(int visibility);

    public abstract void updateProgress(int position, int duration);
}
