package app.target;

import android.graphics.drawable.Drawable;


import request.ImageRequest;
import request.SizeReadyCallback;
import util.SizeUtils;

/**
 * A base Target for loads that always have a static width and height.
 */
public abstract class SizedTarget implements Target {
    public final int height;
    public final int width;
    public ImageRequest request;

    /**
     * Rejects any size SizeUtils.isValidSize refuses. Width and height are final, so getSize can
     * always answer straight away with these values.
     */
    public SizedTarget(int width, int height) {
        if (!SizeUtils.isValidSize(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Answers synchronously with the fixed size. The callback must be a SizeReadyCallback, or the
     * cast throws ClassCastException.
     */
    @Override
    public final void getSize(SizeCallback sizeCallback) {
        ((SizeReadyCallback) sizeCallback).onSizeReady(this.width, this.height);
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(ImageRequest imageRequest) {
        this.request = imageRequest;
    }

    /**
     * getSize keeps no callback, so there is nothing to remove.
     */
    @Override
    public final void removeCallback(SizeCallback sizeCallback) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void i() {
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
