package glide.option;

import glide.engine.RequestResult;

import android.content.Context;

/**
 * Extends Key, so a transformation takes part in equality and in the disk cache key.
 */
public interface Transformation extends Key {
    RequestResult transform(Context context, RequestResult resource, int width, int height);
}
