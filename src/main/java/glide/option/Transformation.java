/*
 * A cache-keyed transform that produces a resource at the requested width and height.
 */
package glide.option;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

public interface Transformation extends Key {
    Resource transform(Context context, Resource resource, int width, int height);
}
