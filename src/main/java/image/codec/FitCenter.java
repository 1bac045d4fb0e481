package image.codec;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenter extends f {
    /**
     * These class-name bytes are what b feeds to the digest, so renaming the string changes every
     * key built from it.
     */
    public static final byte[] b = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(P0.f.a);

    @Override
    public final Bitmap c(S0.b_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        return z_2.b(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FitCenter;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every FitCenter as equal.
        return 1572326941;
    }

    @Override
    public final void b(MessageDigest messageDigester) {
        messageDigester.update(b);
    }
}
