/*
 * Final check after a resize: passes a bitmap to the callback only when it fits under maxBytes,
 * and otherwise drops it with no call at all.
 */
package app.photos;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapSizeFilter implements Function1 {
    public final double maxBytes;
    public final Function1 callback;

    @Override
    public final Object invoke(Object resource) {
        Bitmap editedResource = (Bitmap)resource;
        Intrinsics.checkNotNullParameter(editedResource, "editedResource");
        double divisor = (double)editedResource.getAllocationByteCount();
        // The comparison is strictly greater, so a bitmap of exactly maxBytes gives a ratio of 1.0
        // and is dropped too.
        if (this.maxBytes / divisor > (double)1.0F) {
            this.callback.invoke(editedResource);
        }

        return Unit.INSTANCE;
    }

    public BitmapSizeFilter(double maxBytes, Function1 callback) {
        this.maxBytes   = maxBytes;
        this.callback   = callback;
    }
}
