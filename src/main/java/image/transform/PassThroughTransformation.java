/*
 * A Glide Transformation that returns the given resource unchanged, whatever width and height are
 * asked for, and writes nothing into the cache key digest. INSTANCE is a ready shared copy.
 */
package image.transform;

import glide.option.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

// Transformation that hands the resource back unchanged.
public final class PassThroughTransformation implements Transformation {
   public static final PassThroughTransformation INSTANCE = new PassThroughTransformation();

   @Override
   public final Resource transform(Context context, Resource resource, int width, int height) {
      return resource;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {}
}
