/*
 * Every setEnabled call drops any pending tick, so at most one chain runs, and enabling posts an
 * immediate tick that re-posts itself every second.
 */
package cn.renbezo.code;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.VideoView;

// The seconds left of the page's video, ticking while enabled (once the video plays).
public class CountdownTimer extends TextView implements Runnable {
    public final VideoView video;

    public CountdownTimer(Context context, VideoView video) {
        super(context);
        this.video = video;
        setTextColor(Color.WHITE);
        // It starts disabled, so nothing ticks until it is enabled.
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        cancel();
        if (enabled) {
            post(this);
        }
    }

    @Override
    public void run() {
        // A duration of 30000 ms at position 12500 shows 17, in whole seconds, truncated.
        setText(String.valueOf((video.getDuration() - video.getCurrentPosition()) / 1000));
        postDelayed(this, 1000);
    }

    public void cancel() {
        removeCallbacks(this);
    }
}
