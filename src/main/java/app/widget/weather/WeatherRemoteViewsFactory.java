/*
 * Supplies the rows of a collection widget from a shared list of RemoteViews in WeatherCache.
 * onDataSetChanged starts a WidgetRefresher, and its callback clears that list and rebuilds it
 * through addWidgetViews, which fills each row with fillItemView. getCount and getViewAt read the
 * same list, and onDestroy empties it.
 */
package app.widget.weather;

import app.cache.WeatherCache;

import app.config.AppConfig;

import app.defaults.StringTables;
import app.defaults.WidgetRefresher;

import app.photos.AppPreferences;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.widget.bridge.WidgetStyleApplier;

import app.widget.callbacks2.ListSupplier;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.widget.style24.AppWidgetProviderW24;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Holds a reference to the shared bitmap map itself, so entries added to that map later are
     * seen here.
     */
    public static final LinkedHashMap bitmapCache = app.defaults.HourlyCache.bitmaps;
    public static final Lazy lazyList = LazyKt.lazy(new ListSupplier(16));
    public final Context context;
    public final Intent intent;

    public WeatherRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /**
     * Fills one row in place. When z is set, the row becomes the header, showing preference text
     * and a time zone. Otherwise it shows the bitmap, description and date at index i3, so i3 must
     * be valid in those tables. i and i2 size the tinted background.
     */
    public final void fillItemView(RemoteViews remoteViews, int i, int i2, int i3, boolean z) {
        String text;
        GradientHelper themeStyleLoader = WidgetSettings.companion;
        Context context = this.context;
        WidgetStyleSettings settings = themeStyleLoader.getFourthWidgetStyleSettings(context);
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        if (z) {
            AppPreferences appPreferences = new AppPreferences(context);
            // Empty default text gives an empty string. Otherwise the custom text is used only
            // when the custom text, detail and extra are all non-empty. For example, custom text
            // with an empty extra shows the default text.
            if (appPreferences.getDefaultText().length() == 0) {
                text = "";
            } else if (appPreferences.getCustomText().length() == 0 || appPreferences.getCustomDetail().length() == 0 || appPreferences.getCustomExtra().length() == 0) {
                text = appPreferences.getDefaultText();
            } else {
                text = appPreferences.getCustomText();
            }
            remoteViews.setTextViewText(2131296839, text);
            remoteViews.setString(2131297412, "setTimeZone", AppConfig.timeZoneId);
            // 8 is GONE and 0 is VISIBLE, so each branch leaves one of the two groups shown and
            // the other hidden.
            remoteViews.setViewVisibility(2131296871, 8);
            remoteViews.setViewVisibility(2131296828, 0);
        } else {
            String[] keys = StringTables.imageKeys;
            LinkedHashMap bitmaps = bitmapCache;
            // A missing bitmap sets resource 0, which leaves the image view with no drawable.
            if (bitmaps.get(keys[i3]) != null) {
                remoteViews.setImageViewBitmap(2131296928, (Bitmap) bitmaps.get(keys[i3]));
            } else {
                remoteViews.setImageViewResource(2131296928, 0);
            }
            remoteViews.setTextViewText(2131296488, StringTables.descriptions[i3]);
            remoteViews.setTextViewText(2131296867, StringTables.dates[i3]);
            remoteViews.setViewVisibility(2131296871, 0);
            remoteViews.setViewVisibility(2131296828, 8);
        }
        Intent intent = this.intent;
        if (intent != null) {
            remoteViews.setOnClickFillInIntent(android.R.id.background, intent);
        }
        widgetRenderer.applyTintedBackground(remoteViews, settings.getTheme(), settings.getThemePosition(), settings.getIconLumen(), settings.getTextLumen(), settings.getDividerLumen(), i, i2, new WidgetStyleApplier(remoteViews, this, 7));
    }

    /**
     * Builds one row and appends it to the shared list, so the list must be cleared before a full
     * rebuild. With z2 set, the layout is filled twice, once per orientation. Otherwise the
     * fallback layout is added unfilled.
     */
    public final void addWidgetViews(int i, boolean z, boolean z2) {
        RemoteViews remoteViews;
        Context context = this.context;
        if (z2) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, AppWidgetProviderW24.class);
            RemoteViews portraitViews = new RemoteViews(context.getPackageName(), 2131493101);
            RemoteViews landscapeViews = new RemoteViews(context.getPackageName(), 2131493101);
            // The same two view objects are refilled for each widget id, so the values for the
            // last id remain. With no ids, both keep the bare layout.
            for (int widgetId : appWidgetManager.getAppWidgetIds(componentName)) {
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);
                Intrinsics.checkNotNull(appWidgetOptions);
                // Portrait pairs the minimum width with the maximum height, and landscape pairs
                // the maximum width with the minimum height.
                int minWidth = GradientHelper.readBundleDimension(appWidgetOptions, "appWidgetMinWidth", 108.0f);
                int maxHeight = GradientHelper.readBundleDimension(appWidgetOptions, "appWidgetMaxHeight", 84.0f);
                int maxWidth = GradientHelper.readBundleDimension(appWidgetOptions, "appWidgetMaxWidth", 233.0f);
                int minHeight = GradientHelper.readBundleDimension(appWidgetOptions, "appWidgetMinHeight", 35.0f);
                fillItemView(portraitViews, minWidth, maxHeight, i, z);
                fillItemView(landscapeViews, maxWidth, minHeight, i, z);
            }
            // This RemoteViews constructor takes the landscape views first and the portrait views
            // second.
            remoteViews = new RemoteViews(landscapeViews, portraitViews);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), 2131493059);
        }
        WeatherCache.getViews().add(remoteViews);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return WeatherCache.getViews().size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int i) {
        RemoteViews remoteViews;
        if (WeatherCache.getViews().size() > i) {
            remoteViews = (RemoteViews) WeatherCache.getViews().get(i);
        } else {
            remoteViews = new RemoteViews(this.context.getPackageName(), 2131493059);
        }
        // The item id is the row position, so every row has its own id.
        return i;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), 2131493059);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int i) {
        RemoteViews remoteViews;
        // A position at or past the list size gets the fallback layout instead of an index error.
        if (WeatherCache.getViews().size() > i) {
            Object obj = WeatherCache.getViews().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            remoteViews = (RemoteViews) obj;
        } else {
            remoteViews = new RemoteViews(this.context.getPackageName(), 2131493059);
        }
        return remoteViews;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
        // Callback 0 handles refresher events, and callback 1, passed to refresh, rebuilds the
        // rows from a Boolean.
        WidgetUpdateCallback2 eventCallback = new WidgetUpdateCallback2(this, 0);
        Context context = this.context;
        new WidgetRefresher(context, eventCallback).refresh(new WidgetUpdateCallback2(this, 1));
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
        WeatherCache.getViews().clear();
    }
}
