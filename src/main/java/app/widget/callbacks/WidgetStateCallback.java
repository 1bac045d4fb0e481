/*
 * Takes a PhotoItem and starts loading that photo's large image URL for one home-screen widget
 * through WeatherUtils.preloadImage. Along with the URL it passes a DailyCache built from the same
 * RemoteViews, AppWidgetManager and startId, plus an integer code. The code depends on both kind
 * and photo source: kind 0 uses 0–3, kind 1 uses 5–8, kind 2 uses 9–12, kind 3 uses 13–16, and any
 * other kind uses 17–20. Within each range the sources come in a fixed order: PixabayPic,
 * UnsplashPic, UnsplashManualPic, PexelsPic. An EmptyPic starts no load, and any other subtype
 * throws NoWhenBranchMatchedException.
 */
package app.widget.callbacks;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import app.remote.version.WeatherUtils;
import kotlin.NoWhenBranchMatchedException;

import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;
import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2;
import com.zalrodor.howistheweather.widget.style25.AppWidgetProviderW25;
import com.zalrodor.howistheweather.widget.style30.AppWidgetProviderW30;
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6;

import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's Function1 so it can be handed to code that expects a one-argument lambda
 * taking the photo.
 */
public final class WidgetStateCallback implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 3 have their own branches and every other value
     * takes the default.
     */
    public final int kind;
    public final Context context;
    /**
     * Forwarded unchanged to preloadImage as the widget id.
     */
    public final int appWidgetId;
    /**
     * Forwarded as the fourth argument of preloadImage.
     */
    public final int widgetType;
    public final RemoteViews views;
    public final AppWidgetManager appWidgetManager;
    /**
     * Not used by this class itself; it is stored only so it can be passed into each DailyCache.
     */
    public final int startId;

    /**
     * kind comes last in the parameter list, though it is the first field assigned.
     */
    public WidgetStateCallback(Context context, int appWidgetId, int widgetType, RemoteViews views, AppWidgetManager appWidgetManager, int startId, int kind) {
        this.kind = kind;
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.widgetType = widgetType;
        this.views = views;
        this.appWidgetManager = appWidgetManager;
        this.startId = startId;
    }

    /**
     * Always returns Unit when it returns. obj must be a PhotoItem or the cast throws
     * ClassCastException. A null obj passes the cast, fails every instanceof test and reaches the
     * NoWhenBranchMatchedException.
     */
    @Override // flow.Callback
    public final Object invoke(Object obj) {
        String str;
        Unit unit = Unit.INSTANCE;
        int i = this.startId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        RemoteViews remoteViews = this.views;
        int i2 = this.widgetType;
        int appWidgetId = this.appWidgetId;
        Context context = this.context;
        int i3 = this.kind;
        PhotoItem photoItem = (PhotoItem) obj;
        switch (i3) {
            case 0:
                int i4 = AppWidgetProviderW12.DEFAULT_INDEX;
                DailyCache dailyCache;
                // Each source gives a different field for the large image: largeImageUrl, full,
                // large or large2x. The URL and the DailyCache code are always chosen together, so
                // each call gets one matching pair.
                if (photoItem instanceof PixabayPic) {
                    dailyCache = new DailyCache(remoteViews, appWidgetManager, i, 0);
                    str = ((PixabayPic) photoItem).largeImageUrl;
                } else if (photoItem instanceof UnsplashPic) {
                    dailyCache = new DailyCache(remoteViews, appWidgetManager, i, 1);
                    str = ((UnsplashPic) photoItem).full;
                } else if (photoItem instanceof UnsplashManualPic) {
                    dailyCache = new DailyCache(remoteViews, appWidgetManager, i, 2);
                    str = ((UnsplashManualPic) photoItem).large;
                } else if (photoItem instanceof PexelsPic) {
                    dailyCache = new DailyCache(remoteViews, appWidgetManager, i, 3);
                    str = ((PexelsPic) photoItem).large2x;
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return unit;
                }
                // The load starts here, and the DailyCache carries the views, the manager and the
                // code that go with it.
                WeatherUtils.preloadImage(context, str, appWidgetId, i2, dailyCache);
                return unit;
            case 1:
                int i5 = AppWidgetProviderW2.initialSize;
                DailyCache dailyCache2;
                if (photoItem instanceof PixabayPic) {
                    // Kind 1 keeps the same source order as kind 0 but starts at code 5, so code 4
                    // is never produced by this class.
                    dailyCache2 = new DailyCache(remoteViews, appWidgetManager, i, 5);
                    str = ((PixabayPic) photoItem).largeImageUrl;
                } else if (photoItem instanceof UnsplashPic) {
                    dailyCache2 = new DailyCache(remoteViews, appWidgetManager, i, 6);
                    str = ((UnsplashPic) photoItem).full;
                } else if (photoItem instanceof UnsplashManualPic) {
                    dailyCache2 = new DailyCache(remoteViews, appWidgetManager, i, 7);
                    str = ((UnsplashManualPic) photoItem).large;
                } else if (photoItem instanceof PexelsPic) {
                    dailyCache2 = new DailyCache(remoteViews, appWidgetManager, i, 8);
                    str = ((PexelsPic) photoItem).large2x;
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return unit;
                }
                // Same call as in kind 0; only the DailyCache codes differ from kind to kind.
                WeatherUtils.preloadImage(context, str, appWidgetId, i2, dailyCache2);
                return unit;
            case 2:
                int i6 = AppWidgetProviderW25.defaultCode;
                DailyCache dailyCache3;
                if (photoItem instanceof PixabayPic) {
                    // Example: an UnsplashPic with kind 2 takes the next branch, giving code 10
                    // and its full URL.
                    dailyCache3 = new DailyCache(remoteViews, appWidgetManager, i, 9);
                    str = ((PixabayPic) photoItem).largeImageUrl;
                } else if (photoItem instanceof UnsplashPic) {
                    dailyCache3 = new DailyCache(remoteViews, appWidgetManager, i, 10);
                    str = ((UnsplashPic) photoItem).full;
                } else if (photoItem instanceof UnsplashManualPic) {
                    dailyCache3 = new DailyCache(remoteViews, appWidgetManager, i, 11);
                    str = ((UnsplashManualPic) photoItem).large;
                } else if (photoItem instanceof PexelsPic) {
                    dailyCache3 = new DailyCache(remoteViews, appWidgetManager, i, 12);
                    str = ((PexelsPic) photoItem).large2x;
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return unit;
                }
                WeatherUtils.preloadImage(context, str, appWidgetId, i2, dailyCache3);
                return unit;
            case 3:
                int i7 = AppWidgetProviderW30.defaultIndex;
                DailyCache dailyCache4;
                if (photoItem instanceof PixabayPic) {
                    // Kind 3 uses codes 13 to 16 in the same source order.
                    dailyCache4 = new DailyCache(remoteViews, appWidgetManager, i, 13);
                    str = ((PixabayPic) photoItem).largeImageUrl;
                } else if (photoItem instanceof UnsplashPic) {
                    dailyCache4 = new DailyCache(remoteViews, appWidgetManager, i, 14);
                    str = ((UnsplashPic) photoItem).full;
                } else if (photoItem instanceof UnsplashManualPic) {
                    dailyCache4 = new DailyCache(remoteViews, appWidgetManager, i, 15);
                    str = ((UnsplashManualPic) photoItem).large;
                } else if (photoItem instanceof PexelsPic) {
                    dailyCache4 = new DailyCache(remoteViews, appWidgetManager, i, 16);
                    str = ((PexelsPic) photoItem).large2x;
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return unit;
                }
                WeatherUtils.preloadImage(context, str, appWidgetId, i2, dailyCache4);
                return unit;
            // Catch-all branch: kind 4, or any other value such as 7 or -1, uses codes 17 to 20.
            default:
                int i8 = AppWidgetProviderW6.styleIndex;
                DailyCache dailyCache5;
                if (photoItem instanceof PixabayPic) {
                    dailyCache5 = new DailyCache(remoteViews, appWidgetManager, i, 17);
                    str = ((PixabayPic) photoItem).largeImageUrl;
                } else if (photoItem instanceof UnsplashPic) {
                    dailyCache5 = new DailyCache(remoteViews, appWidgetManager, i, 18);
                    str = ((UnsplashPic) photoItem).full;
                } else if (photoItem instanceof UnsplashManualPic) {
                    dailyCache5 = new DailyCache(remoteViews, appWidgetManager, i, 19);
                    str = ((UnsplashManualPic) photoItem).large;
                } else if (photoItem instanceof PexelsPic) {
                    dailyCache5 = new DailyCache(remoteViews, appWidgetManager, i, 20);
                    str = ((PexelsPic) photoItem).large2x;
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return unit;
                }
                // A PexelsPic here is loaded from large2x with code 20.
                WeatherUtils.preloadImage(context, str, appWidgetId, i2, dailyCache5);
                return unit;
        }
    }
}
