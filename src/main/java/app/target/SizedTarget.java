/*
 * Provides an image target whose size is fixed at construction. The width and height are checked
 * once and then reported straight back whenever a size is asked for. The current request is kept
 * in a plain field. The lifecycle hooks and the load-start and load-failure hooks do nothing.
 */
package app.target;

import android.graphics.drawable.Drawable;


import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * A base Target for loads that always have a static width and height.
 */
public abstract class SizedTarget implements Target {
    public final int height;
    public final int width;
    /**
     * Public and non-final, so code outside these methods can also replace the request.
     */
    public Request request;

    public SizedTarget(int width, int height) {
        // Glide accepts values above zero or Target.SIZE_ORIGINAL; anything else, such as 0 or -5,
        // fails here before the fields are set.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Answers synchronously with the stored size, which is why removeCallback has nothing to
     * cancel.
     */
    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        ((SizeReadyCallback) sizeCallback).onSizeReady(this.width, this.height);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request imageRequest) {
        this.request = imageRequest;
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }
}
