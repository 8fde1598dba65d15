/*
 * Builds the end card as a black page. The video's cover fills it and loads in the background, and
 * a close button sits at the top right.
 */
package cn.renbezo.code;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

// The end card of the reward video page: the video's cover and a close button.
public class EndCardPage extends PageView {
    public EndCardPage(RewardVideoView page) {
        super(page.getContext());
        setBackgroundColor(Color.BLACK);
        ImageView cover = new ImageView(getContext());
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The request loads off the main thread and sets the image later, so the cover starts
        // empty.
        ImageRequest request = new ImageRequest();
        request.url = page.request.material.video.coverUrl;
        request.into(cover);
        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The close button reuses the reward page's exit listener, so a tap here does what the
        // page's own exit does.
        close.setOnClickListener(page.exitListener);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }
}
