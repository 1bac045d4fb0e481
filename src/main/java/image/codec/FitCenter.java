/*
 * Glide bitmap transformation that scales an image to fit inside the requested size via
 * TransformationUtils.fitCenter. Its equals, hashCode and disk-cache key make every instance count
 * as the same transformation.
 */
package image.codec;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenter extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * Key bytes, encoded with Glide's Key.CHARSET, feed the disk-cache digest; they equal Glide's
     * own FitCenter class name.
     */
    public static final byte[] b = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(com.bumptech.glide.load.Key.CHARSET);

    @Override
    public final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FitCenter;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats all instances as equal.
        return 1572326941;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigester) {
        messageDigester.update(b);
    }
}
