package app.buffer;

import P0.i_2;

import R0.A_2;

/**
 * Transformation applied to a {@link A_2} with the given options.
 */
public interface BufferTransform {
      /**
       * May return the input itself, as BufferCopy mode 0 does.
       */
      A_2 transform(A_2 requestResult, i_2 options);
}
