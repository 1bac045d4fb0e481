/*
 * Glide target that requests the fixed width and height given to SizedTarget and passes each
 * loaded resource to the callback as a Bitmap.
 */
package app.photos;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.target.SizedTarget;

public final class BitmapTarget extends SizedTarget {
    public final Function1 callback;
    public BitmapTarget(int width, int height, Function1 callback) {
        super(width, height);
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Object loaded, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap resource = (Bitmap)loaded;
        this.callback.invoke(resource);
    }

    /**
     * The target holds no reference to the image, so clearing needs no cleanup.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
