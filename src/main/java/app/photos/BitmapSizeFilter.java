package app.photos;

import android.graphics.Bitmap;
import flow.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a bitmap only when its allocation is below maxBytes. Otherwise nothing is invoked.
 */
public final class BitmapSizeFilter implements Callback {
    public final double maxBytes;
    public final Callback callback;

    @Override
    public final Object invoke(Object resource) {
        Bitmap editedResource = (Bitmap)resource;
        Intrinsics.checkNotNullParameter(editedResource, "editedResource");
        double divisor = (double)editedResource.getAllocationByteCount();
        // The test is strictly greater than 1, so a bitmap exactly at maxBytes is dropped.
        if (this.maxBytes / divisor > (double)1.0F) {
            this.callback.invoke(editedResource);
        }

        return Unit.INSTANCE;
    }

    public BitmapSizeFilter(double maxBytes, Callback callback) {
        this.maxBytes   = maxBytes;
        this.callback   = callback;
    }
}
