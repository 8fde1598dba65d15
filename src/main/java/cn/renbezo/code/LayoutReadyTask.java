package cn.renbezo.code;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

// Once the screen is laid out and the video prepared: the loading bar goes and the video is fitted
// into the screen with its own aspect ratio.
public class LayoutReadyTask implements Runnable {
    public final RewardVideoController controller;

    public LayoutReadyTask(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        RewardVideoController c = controller;
        if (c.endCardShown) {
            return;
        }
        if (!c.videoPrepared) {
            c.handler.postDelayed(this, 100);
            return;
        }
        c.loadingBar.setVisibility(View.GONE);
        int width = c.containerView.getWidth();
        int height = c.containerView.getHeight();
        if (c.videoWidth > 0 && c.videoHeight > 0 && width > 0) {
            float scale = Math.min((float) width / c.videoWidth, (float) height / c.videoHeight);
            c.textureView.setLayoutParams(new FrameLayout.LayoutParams((int) (c.videoWidth * scale), (int) (c.videoHeight * scale), Gravity.CENTER));
        }
    }
}
