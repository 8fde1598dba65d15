/*
 * Builds the sound icon, the countdown text and a horizontal progress bar, adds them to a
 * RelativeLayout container on render, and refreshes the countdown and bar on each progress update.
 * Header visibility maps to the countdown and footer visibility to the bar; the icon belongs to
 * neither.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

// The proxy flow's controls: the sound icon and the seconds left at the top, the played part at the bottom.
public class ControllerVideoControls extends RewardVideoControls {
    public final TextView countdownView;
    public final ProgressBar progressBar;

    public ControllerVideoControls(RewardVideoController controller, Activity activity) {
        iconView = new ImageView(activity);
        countdownView = new TextView(activity);
        countdownView.setTextColor(Color.WHITE);
        // The horizontal style gives a determinate bar, whereas the default ProgressBar is an
        // indeterminate spinner.
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    public void render(ViewGroup container) {
        // The icon is chosen from soundEnabled once, when render runs.
        iconView.setImageResource(soundEnabled ? android.R.drawable.ic_lock_silent_mode_off : android.R.drawable.ic_lock_silent_mode);
        container.addView(iconView, place(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        container.addView(countdownView, place(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        container.addView(progressBar, place(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public static RelativeLayout.LayoutParams place(int rule, int width) {
        // Every control keeps its content height; only the rule and the width differ.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        return lp;
    }

    @Override
    public void setHeaderVisibility(int visibility) {
        countdownView.setVisibility(visibility);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    @Override
    public void updateProgress(int position, int duration) {
        // Integer division truncates, so a duration of 30000 ms at position 12500 gives 17500 /
        // 1000 = 17 seconds shown.
        countdownView.setText(String.valueOf((duration - position) / 1000));
        // The max follows the latest duration on each update, so the bar counts in milliseconds.
        progressBar.setMax(duration);
        progressBar.setProgress(position);
    }
}
