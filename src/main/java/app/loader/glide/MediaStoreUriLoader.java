package app.loader.glide;

import P0.i_2;

import app.util2.AppUtils;

import V0.p_2;
import V0.q_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements q_2 {
    public final Context appContext;
    public final Class dataClass;
    public final q_2 fallbackLoader;
    public final q_2 primaryLoader;

    public MediaStoreUriLoader(Context context, q_2 photoUriLoader, q_2 thumbnailUriLoader, Class cls) {
        // Keeps the application context so the loader never holds on to an activity.
        this.appContext = context.getApplicationContext();
        this.primaryLoader = photoUriLoader;
        this.fallbackLoader = thumbnailUriLoader;
        this.dataClass = cls;
    }

    @Override
    public final p_2 a(Object model, int width, int height, i_2 options) {
        Uri uri = (Uri) model;
        // The cache key wraps only the URI. Size and options go to the fetcher, which chooses
        // between the two delegate loaders.
        return new p_2(new j1.d_2(uri), new MediaStoreFetcher(this.appContext, this.primaryLoader, this.fallbackLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean b(Object model) {
        Uri uri = (Uri) model;
        // Claims only media content URIs on API 29 and later. Everything else is left to other
        // loaders.
        return Build.VERSION.SDK_INT >= 29 && AppUtils.isMediaContentUri(uri);
    }
}
