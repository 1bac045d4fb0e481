/*
 * Picks the full-size URL of a resolved photo and preloads it for a widget through
 * WeatherUtils.preloadImage, passing the stored callback along. Both action branches, 0 and any
 * other value, apply the same mapping. Pixabay uses largeImageUrl, Unsplash uses full, manual
 * Unsplash uses large and Pexels uses large2x.
 */
package app.widget.style17;

import android.content.Context;

import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import kotlin.NoWhenBranchMatchedException;
import app.remote.version.WeatherUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WidgetWeatherCallback implements Function1 {
    public final int action;
    public final Context context;
    public final int appWidgetId;
    public final int layoutId;
    public final Function1 callback;

    /**
     * Parameters i, i2 and i3 become appWidgetId, layoutId and action. The callback is forwarded
     * unchanged to preloadImage and never called here.
     */
    public WidgetWeatherCallback(Context context, int i, int i2, Function1 callback, int i3) {
        this.action = i3;
        this.context = context;
        this.appWidgetId = i;
        this.layoutId = i2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                PhotoItem photoItem = (PhotoItem) obj;
                Intrinsics.checkNotNullParameter(photoItem, "sealed");
                String url;
                if (photoItem instanceof PixabayPic) {
                    url = ((PixabayPic) photoItem).largeImageUrl;
                } else if (photoItem instanceof UnsplashPic) {
                    url = ((UnsplashPic) photoItem).full;
                } else if (photoItem instanceof UnsplashManualPic) {
                    url = ((UnsplashManualPic) photoItem).large;
                } else if (photoItem instanceof PexelsPic) {
                    url = ((PexelsPic) photoItem).large2x;
                } else {
                    // An EmptyPic returns at once without a preload, so the callback is never
                    // reached for it. An unknown PhotoItem subtype throws
                    // NoWhenBranchMatchedException.
                    if (photoItem instanceof EmptyPic) {
                        return unit;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                WeatherUtils.preloadImage(this.context, url, this.appWidgetId, this.layoutId, this.callback);
                return unit;
            default:
                String url2;
                PhotoItem photo = (PhotoItem) obj;
                Intrinsics.checkNotNullParameter(photo, "sealed");

                if (photo instanceof PixabayPic) {
                    url2 = ((PixabayPic) photo).largeImageUrl;
                } else if (photo instanceof UnsplashPic) {
                    url2 = ((UnsplashPic) photo).full;
                } else if (photo instanceof UnsplashManualPic) {
                    url2 = ((UnsplashManualPic) photo).large;
                } else if (photo instanceof PexelsPic) {
                    url2 = ((PexelsPic) photo).large2x;
                } else {
                    if (photo instanceof EmptyPic) {
                        return unit;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                WeatherUtils.preloadImage(this.context, url2, this.appWidgetId, this.layoutId, this.callback);

                return unit;
        }
    }
}
