/*
 * The task runs twice, and the bitmap field tells the passes apart. The first pass, on a pool
 * thread, fetches and decodes the image. The second, posted to the view, sets the bitmap and calls
 * the callback.
 */
package cn.renbezo.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.github.kevinsawicki.http.HttpRequest;

// Loads the image at url off the main thread into an ImageView, then calls back with the bitmap.
public class ImageRequest implements Runnable {
    public String url;
    public ResultCallback callback;
    public ImageView view;
    public Bitmap bitmap;

    public void into(ImageView view) {
        this.view = view;
        // url must be set before this call; callback is optional.
        ThreadPools.getExecutor().execute(this);
    }

    @Override
    public void run() {
        // A bitmap that is already set means the fetch pass has run, so this is the display pass.
        if (bitmap != null) {
            // back on the main thread
            view.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onResult(bitmap);
            }
            return;
        }
        try {
            HttpRequest request = HttpRequest.get(url);
            try {
                bitmap = BitmapFactory.decodeStream(request.stream());
            } finally {
                request.disconnect();
            }
        } catch (Exception ignored) {
        }
        // A failed fetch or data that will not decode leaves bitmap null, so nothing is posted and
        // the callback never runs.
        if (bitmap != null) {
            view.post(this);
        }
    }
}
