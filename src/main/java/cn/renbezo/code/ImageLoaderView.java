/*
 * loadImage decodes a file into the view and passes the bitmap to BitmapSizeCallback. Once
 * sizeReady is set and imageWidth is nonzero, measuring keeps the image's proportions at the width
 * it is given.
 */
package cn.renbezo.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

// An image view that loads its image and takes its height from the image's size.
public class ImageLoaderView extends ImageView {
    public int imageWidth;
    public int imageHeight;
    public boolean sizeReady;

    public ImageLoaderView(Context context) {
        super(context);
    }

    public void loadImage(String path) {
        // decodeFile gives null when the path cannot be decoded, and that null is passed on as it
        // is.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        setImageBitmap(bitmap);
        new BitmapSizeCallback(this).onBitmapLoaded(bitmap);
    }

    public void onImageSizeReady(boolean ready) {
        sizeReady = ready;
        // Asks for layout so that onMeasure runs again under the new size state.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until the size is known, normal measuring applies; a zero imageWidth would also divide
        // by zero below.
        if (!sizeReady || imageWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the width: width 300 with a 600x400 image gives 300*400/600 = 200.
        setMeasuredDimension(width, width * imageHeight / imageWidth);
    }
}
