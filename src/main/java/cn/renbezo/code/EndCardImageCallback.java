/*
 * A ResultCallback that puts a loaded bitmap into the controller's cover image.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.graphics.Bitmap;

// The end card's image is loaded: it is also the cover until the video plays.
public class EndCardImageCallback implements ResultCallback {
    public final RewardVideoController controller;
    public final Activity activity;

    public EndCardImageCallback(RewardVideoController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // A finishing activity's views are left alone. The result must be a Bitmap, or the cast
        // throws.
        if (!activity.isFinishing()) {
            controller.coverImage.setImageBitmap((Bitmap) result);
        }
    }
}
