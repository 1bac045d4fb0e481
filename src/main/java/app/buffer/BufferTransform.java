package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transformation applied to a {@link Resource} with the given options.
 */
public interface BufferTransform {
      /**
       * May return the input itself, as BufferCopy mode 0 does.
       */
      Resource transform(Resource requestResult, Options options);
}
