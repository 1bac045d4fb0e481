/*
 * Glide model loader for content Uris. It claims a Uri only on Android 10 (API 29) or later, and
 * only when AppUtils.isMediaContentUri accepts it. For each such Uri it builds load data keyed by
 * the Uri itself, and the fetcher receives both wrapped loaders, the requested size, the options
 * and the data class.
 */
package app.loader.glide;

import com.bumptech.glide.load.Options;

import app.util2.AppUtils;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final Class dataClass;
    public final ModelLoader fallbackLoader;
    public final ModelLoader primaryLoader;

    public MediaStoreUriLoader(Context context, ModelLoader photoUriLoader, ModelLoader thumbnailUriLoader, Class cls) {
        // Keeps the application context rather than the caller's, so the loader does not hold on
        // to an activity.
        this.appContext = context.getApplicationContext();
        this.primaryLoader = photoUriLoader;
        this.fallbackLoader = thumbnailUriLoader;
        this.dataClass = cls;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return new ModelLoader.LoadData(new ObjectKey(uri), new MediaStoreFetcher(this.appContext, this.primaryLoader, this.fallbackLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && AppUtils.isMediaContentUri(uri);
    }
}
