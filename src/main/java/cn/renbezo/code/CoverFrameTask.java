/*
 * Reads a frame from the controller's video URL and sets it as the controller's cover image,
 * unless the activity is already finishing. Any failure to read leaves the cover unchanged.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.HashMap;

// With no cover image to load, the video's first frame is the cover.
public class CoverFrameTask implements Runnable {
    public final RewardVideoController controller;
    public final Activity activity;

    public CoverFrameTask(RewardVideoController controller, Activity activity, View root) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This form of setDataSource takes a URI together with request headers; the map is
            // empty, so no extra headers are sent.
            retriever.setDataSource(controller.videoUrl, new HashMap<String, String>());
            Bitmap frame = retriever.getFrameAtTime();
            // A video with no frame to decode gives null, which leaves the cover as it was.
            if (frame != null) {
                controller.coverImage.setImageBitmap(frame);
            }
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
