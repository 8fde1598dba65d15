/*
 * Polls the controller's handler every 100 ms until the video is prepared. It then hides the
 * loading bar and sizes the texture view.
 */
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
        // Once the end card shows, polling stops for good.
        if (controller.endCardShown) {
            return;
        }
        if (!controller.videoPrepared) {
            // The task re-posts itself until PlayerCallback marks the video prepared.
            controller.handler.postDelayed(this, 100);
            return;
        }
        controller.loadingBar.setVisibility(View.GONE);
        int width = controller.containerView.getWidth();
        int height = controller.containerView.getHeight();
        // An unknown video size or an unmeasured container leaves the view's layout as it was.
        if (controller.videoWidth > 0 && controller.videoHeight > 0 && width > 0) {
            // The smaller ratio fits both sides. For a 1080x1920 container and a 1280x720 video,
            // min(0.84375, 2.67) = 0.84375, giving 1080x607, centred.
            float scale = Math.min((float) width / controller.videoWidth, (float) height / controller.videoHeight);
            controller.textureView.setLayoutParams(new FrameLayout.LayoutParams((int) (controller.videoWidth * scale), (int) (controller.videoHeight * scale), Gravity.CENTER));
        }
    }
}
