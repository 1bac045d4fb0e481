package image.transform;

import image.option.ResourceTransform;

import image.resource.RequestResult;

import android.content.Context;

import java.security.MessageDigest;

// Transformation that hands the resource back unchanged.
public final class PassThroughTransformation implements ResourceTransform {
   /**
    * Writes nothing into the digest, since the output depends on no size or setting; the resource
    * comes back as is.
    */
   public static final PassThroughTransformation INSTANCE = new PassThroughTransformation();

   @Override
   public final RequestResult transform(Context context, RequestResult resource, int width, int height) {
      return resource;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {}
}
