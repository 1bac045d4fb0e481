package app.loader.glide;

import P0.h_2;
import P0.i_2;

import R0.l_2;

import V0.g;
import V0.n_2;
import V0.o_2;
import V0.p_2;
import V0.q_2;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements q_2 {
    /**
     * Default timeout of 2500, which HttpUrlFetcher reads as milliseconds. Callers can override it
     * per request through the options.
     */
    public static final h_2 TIMEOUT_OPTION = h_2.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final l_2 modelLoader;

    public TimeoutUrlLoader(l_2 modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public final p_2 a(Object model, int width, int height, i_2 options) {
        g glideUrl = (g) model;
        l_2 loader = modelLoader;
        // With no cache the model URL is used exactly as passed in.
        if (loader != null) {
            o_2 key = o_2.a(glideUrl);
            I5.h_2 cache = (n_2) loader.t;
            Object cached = cache.a(key);
            ArrayDeque arrayDeque = o_2.d;
            // hand the lookup key back to the shared pool
            synchronized (arrayDeque) {
                // The key goes back to the pool right after the lookup, so the store below must
                // take a fresh key.
                arrayDeque.offer(key);
            }
            g fromCache = (g) cached;
            // The first time a URL is seen it is stored, so later equal models share that
            // instance.
            if (fromCache == null) {
                cache.d(o_2.a(glideUrl), glideUrl);
            } else {
                glideUrl = fromCache;
            }
        }
        int timeout = ((Integer) options.c(TIMEOUT_OPTION)).intValue();
        return new p_2(glideUrl, new HttpUrlFetcher(glideUrl, timeout));
    }

    @Override
    public final boolean b(Object model) {
        g glideUrl = (g) model;
        return true;
    }
}
