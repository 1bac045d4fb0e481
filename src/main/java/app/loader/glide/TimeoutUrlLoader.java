/*
 * Glide loader that turns a GlideUrl into load data fetched by HttpUrlFetcher. When a ModelCache
 * is present, it first swaps the URL for an equal instance already held there, then reads the
 * timeout from the options.
 */
package app.loader.glide;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelCache;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * Memory-only option; when a request sets no value, options.get returns the default 2500
     * milliseconds.
     */
    public static final Option TIMEOUT_OPTION = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ModelCache modelLoader;

    public TimeoutUrlLoader(ModelCache modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl glideUrl = (GlideUrl) model;
        ModelCache loader = modelLoader;
        if (loader != null) {
            // Width and height are fixed at 0, so the cache entry depends on the URL alone; a miss
            // stores the URL as its own value, so later equal URLs reuse that first instance.
            GlideUrl fromCache = (GlideUrl) loader.get(glideUrl, 0, 0);
            if (fromCache == null) {
                loader.put(glideUrl, 0, 0, glideUrl);
            } else {
                glideUrl = fromCache;
            }
        }
        int timeout = ((Integer) options.get(TIMEOUT_OPTION)).intValue();
        return new ModelLoader.LoadData(glideUrl, new HttpUrlFetcher(glideUrl, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        GlideUrl glideUrl = (GlideUrl) model;
        return true;
    }
}
