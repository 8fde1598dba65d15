/*
 * A single callback that receives a loaded bitmap.
 */
package cn.renbezo.code;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
