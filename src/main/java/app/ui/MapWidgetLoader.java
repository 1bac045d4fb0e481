/*
 * Acts as a one-argument Kotlin function whose behavior depends on the kind field set by the
 * constructor. The widget constructor (kind 0) stores a Context, an options Bundle, a RemoteViews,
 * an AppWidgetManager and a widget id. On a KeySuccess result it builds a map-image request sized
 * from the widget, shows a view through a partial widget update, and hands the URL to
 * WeatherUtils.preloadImage with a DailyCache callback. The forecast constructor (kind 1) reuses
 * the same Object fields for a delegate, holder, container and binding, and on a PhotoItem it runs
 * a PhotoBindAction. The real type of each field depends on kind, so the casts in invoke hold only
 * for the matching constructor.
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import app.photos.AppPreferences;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.PhotoItem;
import app.remote.version.WeatherUtils;
import app.ui.forecast.DayForecastDelegate;
import app.ui.forecast.PhotoBindAction;
import app.widget.GradientHelper;
import app.widget.callbacks.DailyCache;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;
import kotlin.jvm.functions.Function1;
import app.binding.DayForecastBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RemoteViews;

public final class MapWidgetLoader implements Function1 {
    /**
     * Chooses the invoke branch: 0 comes from the widget constructor and 1 from the forecast
     * constructor.
     */
    public final int kind;
    /**
     * Typed as Object so the two constructors can store different types here; invoke casts back
     * according to kind.
     */
    public final Object context;
    public final Object options;
    public final Object remoteViews;
    public final Object appWidgetManager;
    /**
     * Holds the widget id for kind 0 and the position for kind 1, where -1 stops the bind.
     */
    public final int appWidgetId;

    /**
     * Sets kind 0, which sends invoke down the KeyResult branch.
     */
    public MapWidgetLoader(Context context, Bundle options, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId) {
        this.kind = 0;
        this.context = context;
        this.options = options;
        this.remoteViews = remoteViews;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int appWidgetId = this.appWidgetId;
        switch (kind) {
            case 0:
                {
                    KeyResult keyResult = (KeyResult) arg;
                    int styleIndex = AppWidgetProviderW13.styleIndex;
                    // Only KeySuccess carries a key. KeyFailure falls through and returns Unit
                    // without touching the widget, and any other subtype throws
                    // NoWhenBranchMatchedException.
                    if (keyResult instanceof KeySuccess) {
                        Context context = (Context) this.context;
                        AppPreferences dailyCache = new AppPreferences(context);
                        Bundle options = (Bundle) this.options;
                        // Pixel size of the widget, read from its options, with two fixed float
                        // values passed to GradientHelper.
                        int width = GradientHelper.getWidgetWidthPx(context, options, 276.0F, 554.0F);
                        int height = GradientHelper.getWidgetHeightPx(context, options, 220.0F, 117.0F);
                        // Latitude and longitude are joined with %2C, the URL-encoded comma, to
                        // form the center parameter.
                        String centerParam = "c=" + dailyCache.getLatitude() + "%2C" + dailyCache.getLongitude();
                        String keyParam = "apiKey=" + ((KeySuccess) keyResult).key;
                        String unitsParam = context.getString(2131886475);
                        // The image is requested at three quarters of the widget size, while
                        // preload still gets the full size. For a widget 401 px wide, 401 * 0.75 =
                        // 300.75, which truncates to w=300.
                        String widthParam = "w=" + (int) (width * 0.75);
                        String heightParam = "h=" + (int) (height * 0.75);
                        // The query is the key first, then the center, fixed zoom 13, width,
                        // height, f=0, the string resource and u=500, in that order.
                        String url = "https://image.maps.ls.hereapi.com/mia/1.6/mapview?" + keyParam + (
                                new StringBuilder("&").append(centerParam)
                                .append("&z=13&").append(widthParam).append("&").append(heightParam).append("&f=0&").append(unitsParam).append("&u=500").toString());
                        RemoteViews remoteViews = (RemoteViews) this.remoteViews;
                        // Sets that view to VISIBLE (0) and pushes it with a partial update before
                        // the image download starts.
                        remoteViews.setViewVisibility(2131296811, 0);
                        AppWidgetManager appWidgetManager = (AppWidgetManager) this.appWidgetManager;
                        try {
                            // An exception here is swallowed, so the preload below still runs.
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                        } catch (Exception e) {
                            // A failed partial update is retried once the image is loaded.
                        }
                        // Passes the same RemoteViews, manager and id so the DailyCache callback
                        // can update the same widget.
                        WeatherUtils.preloadImage(context, url, width, height, new DailyCache(remoteViews, appWidgetManager, appWidgetId, 4));
                    } else if (!(keyResult instanceof KeyFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return unit;
                }
            default:
                {
                    PhotoItem state = (PhotoItem) arg;
                    // Builds the bind action from the PhotoItem and the four objects the forecast
                    // constructor stored.
                    PhotoBindAction action = new PhotoBindAction(state, (Ref.ObjectRef) options, (ViewGroup) remoteViews, (DayForecastBinding) appWidgetManager);
                    // The action runs only for a real position; -1 skips binding and still returns
                    // Unit.
                    if (appWidgetId != -1) {
                        action.invoke();
                    }
                    return unit;
                }
        }
    }

    // The same fields hold the forecast delegate, holder, container, binding and position here.
    public MapWidgetLoader(DayForecastDelegate delegate, int position, Ref.ObjectRef holder, ViewGroup container, DayForecastBinding binding) {
        // Kind 1 sends invoke to the PhotoItem branch.
        this.kind = 1;
        this.context = delegate;
        this.appWidgetId = position;
        this.options = holder;
        this.remoteViews = container;
        this.appWidgetManager = binding;
    }
}
