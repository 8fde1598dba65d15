/*
 * Records a loaded bitmap's width and height on an ImageLoaderView, then calls
 * onImageSizeReady(true); a null bitmap is ignored and leaves the view untouched.
 */
package cn.renbezo.code;

import android.graphics.Bitmap;

public class BitmapSizeCallback implements BitmapCallback {
    public final ImageLoaderView sizeTarget;

    public BitmapSizeCallback(ImageLoaderView loader) {
        sizeTarget = loader;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            sizeTarget.imageWidth = bitmap.getWidth();
            sizeTarget.imageHeight = bitmap.getHeight();
            sizeTarget.onImageSizeReady(true);
        }
    }
}
