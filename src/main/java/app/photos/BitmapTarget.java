package app.photos;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.target.SizedTarget;
import flow.Callback;

/**
 * Load target of a fixed size that hands each ready bitmap to callback.
 */
public final class BitmapTarget extends SizedTarget {
    public final Callback callback;
    public BitmapTarget(int width, int height, Callback callback) {
        super(width, height);
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object loaded, i1.c transition) {
        Bitmap resource = (Bitmap)loaded;
        this.callback.invoke(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
